/*
 * Abstract holder for an icon view and a label view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  static {
    NONE = 0;
  }

  /**
   * The root comes first and the binding component last, the reverse of the base constructor, and
   * IconLabelItemBinding passes them in this order.
   */
  public IconLabelBinding(View _root, ImageView imageView, TextView textView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textView = textView;
  }
}
