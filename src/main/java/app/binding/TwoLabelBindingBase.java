/*
 * Holds the two text views of a label-and-value row and inflates that row through a static
 * factory.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelText;
  @NonNull
  public final android.widget.TextView valueText;
  public TwoLabelBindingBase(Object _bindingComponent, View _root
    , android.widget.TextView labelText, android.widget.TextView valueText
  ) {
    // The 0 means the base class tracks no local fields for this binding.
    super(_bindingComponent, _root, 0);
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @NonNull
  public static TwoLabelBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToParent is always false here, so root supplies only layout parameters and the caller
    // must add the view itself. The cast throws ClassCastException if the layout yields a
    // different binding type.
    return (TwoLabelBindingBase) ViewDataBinding.inflateInternal(inflater, 2131558692, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
