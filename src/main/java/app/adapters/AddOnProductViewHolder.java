/*
 * Keeps the add-on row's title text view from AddOnItemBinding, so binds need no view lookup.
 */
package app.adapters;

import app.binding.AddOnItemBinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class AddOnProductViewHolder extends RecyclerView.ViewHolder {
    public final TextView addOnText;

    public AddOnProductViewHolder(@NonNull AddOnItemBinding binding) {
        super(binding.getRoot());
        this.addOnText = binding.titleText;

    }

}
