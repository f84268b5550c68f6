/*
 * Holds the radio button of an inflated RadioItemBindingBase row so ReviewDairyOrderAdapter can
 * set its text, checked state and click listener.
 */
package billing.adapters;

import app.binding.RadioItemBindingBase;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

public final class ReviewOrderViewHolder extends RecyclerView.ViewHolder {
   public final RadioButton radioButton;

   public ReviewOrderViewHolder(RadioItemBindingBase binding) {
      super(binding.getRoot());
      RadioButton radioBilling = binding.radioButton;
      this.radioButton = radioBilling;
   }
}
