/*
 * Row holder that keeps the two text views of one inflated two-text layout so the animal adapter
 * can fill and wire them on bind.
 */
package app.dairy.adapters;

import app.binding.TwoTextBinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AnimalHolder extends RecyclerView.ViewHolder {
    public final TextView animalText;
    public final TextView addonText;

    public AnimalHolder(TwoTextBinding binding) {
         super(binding.getRoot());
         // The subtitle view becomes animalText and the title view becomes addonText.
         animalText = binding.subtitleView;
         addonText = binding.titleView;
    }
}
