/*
 * Declares seven typed view references for a list item: a LinearLayout, a RecyclerView and five
 * text views. Its inflate method inflates item_order_sample through the data-binding mapper with
 * the caller's parent and attach choice, then casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.norlevio.enlightmobile.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class RecyclerListBindingBase extends ViewDataBinding {
  public static final int localFieldCount = 0;

  /**
   * Filled from the view array produced by the concrete binding's mapping.
   */
  public final LinearLayout rootLayout;

  public final RecyclerView itemList;

  public final TextView headerText;

  public final TextView emptyText;

  public final TextView countText;

  public final TextView statusText;

  public final TextView footerText;

  public RecyclerListBindingBase(Object bindingComponent, View root
        , LinearLayout rootLayout
        , RecyclerView itemList
        , TextView headerText
        , TextView emptyText
        , TextView countText
        , TextView statusText
        , TextView footerText
        ) {
    // 0 local fields, so this binding observes nothing.
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.itemList = itemList;
    this.headerText = headerText;
    this.emptyText = emptyText;
    this.countText = countText;
    this.statusText = statusText;
    this.footerText = footerText;
  }

    public static RecyclerListBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding class that is built comes from the mapper registered for item_order_sample.
        // A mapper result that is not a RecyclerListBindingBase makes the cast throw
        // ClassCastException.
        return (RecyclerListBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_sample, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }
}
