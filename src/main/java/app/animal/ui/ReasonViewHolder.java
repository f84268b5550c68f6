/*
 * Keeps the label view and the nested RecyclerView of one reason row, read from an
 * AbstractTextListBinding and checked for null once at construction.
 */
package app.animal.ui;

import app.binding.AbstractTextListBinding;
import app.common.RuntimeChecks;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ReasonViewHolder extends RecyclerView.ViewHolder {
    public final TextView reasonView;
    public final RecyclerView animalsList;

    public ReasonViewHolder(AbstractTextListBinding binding) {
        super(binding.getRoot());
        TextView reason = binding.labelView;
        RuntimeChecks.checkNotNullExpressionValue(reason,"reason");
        reasonView = reason;
        RecyclerView recyclerViewAnimals = binding.recyclerView;
        RuntimeChecks.checkNotNullExpressionValue(recyclerViewAnimals,"recyclerViewAnimals");
        animalsList = recyclerViewAnimals;
    }
}
