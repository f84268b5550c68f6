package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a text row: a LinearLayout root view plus its text view.
 */
public abstract class TextRowBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout textRowRoot;

  static {
    NONE = 0;
  }

  public TextRowBinding(View _root, LinearLayout textRowRoot, TextView textView,
      Object _bindingComponent) {
    // No observed local fields, so only explicit invalidation marks this dirty.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
    this.textRowRoot = textRowRoot;
  }
}
