/*
 * Shows each NominatorEntity as a selectable text row and marks the one whose id matches the
 * nominatorId saved in the "settings" preferences. Every bind copies btnListener into listener and
 * attaches a kind-0 ClickHandler carrying the holder. When tapped, that handler reads listener,
 * the nominator list and context. The entity named "Holstein" is displayed as "Holstein USA", and
 * the handler saves that displayed text.
 */
package app.ui.clicks;

import app.binding.LinearTextBaseBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.masterData.nominator.NominatorEntity;

import java.util.ArrayList;
import java.util.List;

public final class ListPresenter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Null until the first bind copies btnListener into it; ClickHandler skips the tap while it is
     * null.
     */
    public OnDialogActionHandler listener;
    public final OnDialogActionHandler btnListener;
    public final List nominators;

    public ListPresenter(ArrayList nominators, FragmentActivity suggestionContext, OnDialogActionHandler btnlistener) {
        Intrinsics.checkNotNullParameter(btnlistener, "btnlistener");
        this.nominators = nominators;
        this.context = suggestionContext;
        this.btnListener = btnlistener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.nominators.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NominatorViewHolder holder = (NominatorViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.listener = this.btnListener;
        // An exact, case-sensitive match; any other name is shown unchanged. equals throws
        // NullPointerException if nominatorName is null.
        if (((NominatorEntity) this.nominators.get(i)).nominatorName.equals("Holstein")) {
            TextView textView = holder.nominatorText;
            if (textView != null) {
                textView.setText("Holstein USA");
            }
        } else {
            TextView textView2 = holder.nominatorText;
            if (textView2 != null) {
                textView2.setText(((NominatorEntity) this.nominators.get(i)).nominatorName);
            }
        }
        Intrinsics.checkNotNullParameter(this.context, "context");
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("settings", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // Defaults to "1" when no nominator was saved, so a nominator with id "1" is highlighted
        // on first use.
        String string = sharedPreferences.getString("nominatorId", "1");
        Intrinsics.checkNotNull(string);
        // Both branches set a background, so a recycled row loses any highlight from its previous
        // position.
        holder.nominatorText.setBackgroundResource(Intrinsics.areEqual(((NominatorEntity) this.nominators.get(i)).nominatorId, string) ? R.drawable.input_bg_selected : R.drawable.input_bg);
        // Passes the holder as payload so the handler can read the row's displayed text.
        holder.nominatorText.setOnClickListener(new ClickHandler(this, i, holder, 0));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        LinearTextBaseBinding itemBaseBinding = LinearTextBaseBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBaseBinding, "inflate(...)");
        return new NominatorViewHolder(itemBaseBinding);
    }
}
