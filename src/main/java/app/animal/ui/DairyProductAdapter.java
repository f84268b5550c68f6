/*
 * Adapts a list of DairyAnimalEntity rows to a RecyclerView. Each row inflates a ContentBinding
 * and wraps it in an AnimalViewHolder. On every bind the adapter fills the texts and attaches two
 * DairyAnimalClickListener instances, each carrying this adapter, the row position and a mode: 0
 * for the delete icon and 1 for the whole row.
 */
package app.animal.ui;

import app.binding.ContentBinding;
import app.common.RuntimeChecks;
import app.dairy.callbacks.OrderFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import java.util.List;

public final class DairyProductAdapter  extends RecyclerView.Adapter<AnimalViewHolder> {
    public final List<DairyAnimalEntity> items;
   public final OrderFragment dairyProductSelectionFragment;

    /**
     * context is only checked for null and is not kept. animalList is stored as passed, with no
     * check, so a null list first fails in getItemCount.
     */
    public DairyProductAdapter(List<DairyAnimalEntity> animalList, Context context,
                        OrderFragment dairyProductSelectionFragment) {
        RuntimeChecks.checkNotNullParameter(context, "context");
        RuntimeChecks.checkNotNullParameter(dairyProductSelectionFragment, "dairyProductSelectionFragment");
        this.dairyProductSelectionFragment = dairyProductSelectionFragment;
        this.items = animalList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(AnimalViewHolder holder, int position) {
        RuntimeChecks.checkNotNullParameter(holder,"holder");
        holder.setData(items, position);
        // Listeners are replaced on every bind, so the position each holds is the one from the
        // latest bind of this holder.
        holder.deleteButton.setOnClickListener(new DairyAnimalClickListener(this, position, 0));
        holder.itemLayout.setOnClickListener(new DairyAnimalClickListener(this, position, 1));
    }

    @Override
    public AnimalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RuntimeChecks.checkNotNullParameter(parent,"parent");
        ContentBinding itemBinding = ContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        RuntimeChecks.checkNotNullExpressionValue(itemBinding,"inflate(...)");
        return new AnimalViewHolder(itemBinding);

    }
}
