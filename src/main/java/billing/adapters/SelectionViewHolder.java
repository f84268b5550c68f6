/*
 * Holds the radio button of an inflated RadioItemBindingBase row so DairyProductSelectionAdapter
 * can set its text, checked state and click listener.
 */
package billing.adapters;

import app.binding.RadioItemBindingBase;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectionViewHolder extends RecyclerView.ViewHolder {
   public final RadioButton radioButton;

   public SelectionViewHolder(RadioItemBindingBase binding) {
      super(binding.getRoot());
      RadioButton radioBilling = binding.radioButton;
      this.radioButton = radioBilling;
   }
}
