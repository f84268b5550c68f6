/*
 * Shows each DataListEntity as a row with its name and description. It highlights the row at
 * selectedPosition and attaches a click listener built with the adapter, the row position and kind
 * 5. Each row's name is scanned for an email-like address, and the last match is kept in the
 * shared email field. That address is used to build two cart names, and a row whose name contains
 * either one is collapsed with GONE. Because email lives on the adapter, a row whose name holds no
 * address is tested against the address found in an earlier bind.
 */
package app.ui.clicks;

import app.binding.HeaderBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;

import app.text.StringUtils;

import androidx.browser.trusted.CommonHelpers;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AnimalListAdapter extends RecyclerView.Adapter {
    /**
     * Empty until a bound name yields a match; after that it keeps the latest match across all
     * rows and binds.
     */
    public String email;
    public final List dataLists;
    public int selectedPosition;

    public AnimalListAdapter(FragmentActivity context, List dataLists) {
        this.dataLists = dataLists;
        // Positions start at 0, so -1 leaves every row on the white background until a selection
        // is stored.
        this.selectedPosition = -1;
        this.email = "";
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.dataLists.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ListDescViewHolder holder = (ListDescViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        View linearLayout = holder.itemLayout;
        int i2 = this.selectedPosition;
        linearLayout.setBackgroundResource(i2 == i ? R.drawable.layout_survey_bg : R.drawable.layout_bg_white);
        TextView textView = holder.listTitle;
        String listName = ((DataListEntity) this.dataLists.get(i)).listName;
        textView.setText(listName);
        TextView textView2 = holder.listDesc;
        String listDesc = ((DataListEntity) this.dataLists.get(i)).listDesc;
        textView2.setText(listDesc);
        Matcher matcher = Pattern.compile("[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+").matcher(((DataListEntity) this.dataLists.get(i)).listName);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        while (matcher.find()) {
            System.out.println(matcher.group());
            String group = matcher.group();
            Intrinsics.checkNotNullExpressionValue(group, "group(...)");
            this.email = group;
        }
        String dairyCartName = CommonHelpers.concat(new StringBuilder(), this.email, "_CartList_dairy");
        String dairyEnlightCartName = CommonHelpers.concat(new StringBuilder(), this.email, "_CartList_dairyEnlight");
        // 8 is View.GONE and 0 is View.VISIBLE. The visible branch must be set too, because a
        // recycled row may arrive hidden from an earlier position.
        holder.itemLayout.setVisibility((StringUtils.contains(((DataListEntity) this.dataLists.get(i)).listName, dairyCartName) || StringUtils.contains(((DataListEntity) this.dataLists.get(i)).listName, dairyEnlightCartName)) ? 8 : 0);
        holder.itemLayout.setOnClickListener(new ItemClickListener(this, i, 5));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        HeaderBinding itemHeaderBinding = HeaderBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemHeaderBinding, "inflate(...)");
        return new ListDescViewHolder(itemHeaderBinding);
    }
}
