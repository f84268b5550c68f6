/*
 * Abstract holder for the four views of a detail row, a name text, a value text and the left and
 * right panel layouts, which a subclass supplies and the constructor stores unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailItemName;

  @NonNull
  public final RelativeLayout detailsLeftPanel;

  @NonNull
  public final RelativeLayout detailsRightPanel;

  @NonNull
  public final TextView detailItemValue;

  public DetailPanelBinding(Object _bindingComponent, View _root,
      TextView detailItemName, RelativeLayout detailsLeftPanel, RelativeLayout detailsRightPanel,
      TextView detailItemValue) {
    // Zero observable local fields, so no field change callbacks reach this binding.
    super(_bindingComponent, _root, 0);
    this.detailItemName = detailItemName;
    this.detailsLeftPanel = detailsLeftPanel;
    this.detailsRightPanel = detailsRightPanel;
    this.detailItemValue = detailItemValue;
  }
}
