/*
 * Abstract holder for a text row's text view and root layout, with a factory that inflates the row
 * through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlevio.enlightmobile.R;

public abstract class TextRowBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout textRowRoot;

  static {
    NONE = 0;
  }

  /**
   * The root layout comes before the text view in the parameters, though the fields are declared
   * the other way round.
   */
  public TextRowBinding(View _root, LinearLayout textRowRoot, TextView textView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
    this.textRowRoot = textRowRoot;
  }

  /** Inflates born_type_item (EvreVioItemBinding). */
  public static TextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // inflateInternal builds whatever binding the library maps to this layout, and if it is not a
    // TextRowBinding the cast throws ClassCastException.
    return (TextRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.born_type_item, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }
}
