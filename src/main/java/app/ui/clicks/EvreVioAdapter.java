/*
 * Shows one button per EvreVioEntity, labelled with its evreVioName, and highlights the button at
 * selectedPosition. Styling follows isEnabled: when it is off, buttons are black on the plain
 * rounded background; when it is on, text is blue and only the selected row gets the selected
 * background. A nominatorId of "2" in the "settings" preferences disables every button whatever
 * isEnabled says. Clicks go to an ItemClickListener of type 0, and setSelectedPosition moves the
 * highlight by rebinding every row.
 */
package app.ui.clicks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextRowBinding;
import kotlin.jvm.internal.Intrinsics;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.masterData.bornTypes.EvreVioEntity;

import java.util.List;

public final class EvreVioAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    public final EvreVioListener listener;
    /**
     * Copied from listener on every bind.
     */
    public EvreVioListener selectedListener;
    public boolean isEnabled;
    /**
     * Index of the highlighted row; a value matching no index, such as -1, highlights nothing.
     */
    public int selectedPosition;


    public EvreVioAdapter(List items, FragmentActivity activity, EvreVioListener evreVioListener, boolean isEnabled, int selectedPosition) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        context = (Context) activity;
        listener = evreVioListener;
        this.isEnabled = isEnabled;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final EvreVioViewHolder viewHolder = (EvreVioViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        selectedListener = listener;

        // Preferences are read on every bind; a missing nominatorId counts as "1".
        SharedPreferences pref = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        String nominatorId = pref.getString("nominatorId", "1");
        Intrinsics.checkNotNull(nominatorId);

        // Only the exact string "2" matches.
        final boolean isNominatorTwo = nominatorId.equals("2");

        final String borntypename = ((EvreVioEntity) this.items.get(i)).evreVioName;

        viewHolder.evreVioItem.setText(borntypename);

        if (isNominatorTwo) {
            // The styling below still follows isEnabled, so a row can look active in blue while,
            // being disabled, it does not deliver clicks.
            viewHolder.evreVioItem.setEnabled(false);
        } else {

            viewHolder.evreVioItem.setEnabled(isEnabled);
        }

        if (!isEnabled) {

            viewHolder.evreVioItem.setBackgroundResource(R.drawable.rounded_bg);

            viewHolder.evreVioItem.setTextColor(ContextCompat.getColor(context, R.color.black));

        } else {
            viewHolder.evreVioItem.setTextColor(ContextCompat.getColor(context, R.color.blue));
            // For example, with selectedPosition 2 only the third row gets the selected
            // background.
            if (i == selectedPosition) {

                viewHolder.evreVioItem.setBackgroundResource(R.drawable.rounded_btn_selected);
            } else {

                viewHolder.evreVioItem.setBackgroundResource(R.drawable.rounded_btn);

            }
        }
        // Attached on every bind so a reused row carries its current position.
        viewHolder.evreVioItem.setOnClickListener(new ItemClickListener(this, i, 0));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        TextRowBinding binding = TextRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return (RecyclerView.ViewHolder) (new EvreVioViewHolder(binding));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
        // Every row is rebound, so the previous highlight is cleared along with the new one being
        // drawn.
        this.notifyDataSetChanged();
    }


}
