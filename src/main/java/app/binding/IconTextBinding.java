/*
 * Abstract holder for the image and text views of a list row, with a factory that inflates the row
 * and builds IconTextItemBinding from it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  static {
    NONE = 0;
  }

  public IconTextBinding(View _root, ImageView imageView, TextView textView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textView = textView;
  }

  /** Inflates product_list_item; the binding is built straight from the inflated row. */
  public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // This skips DataBindingUtil's layout lookup. The component passed is the default set through
    // DataBindingUtil, which is null unless one was set.
    return new IconTextItemBinding(inflater.inflate(com.norlevio.enlightmobile.R.layout.product_list_item, parent, attachToParent),
        DataBindingUtil.getDefaultComponent());
  }
}
