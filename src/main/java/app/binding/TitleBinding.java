/*
 * Abstract holder for a single title text view, with a factory that inflates its row layout
 * through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.norlevio.enlightmobile.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final TextView titleTextView;

  static {
    NONE = 0;
  }

  public TitleBinding(Object _bindingComponent, View _root, TextView titleTextView) {
    super(_bindingComponent, _root, 0);
    this.titleTextView = titleTextView;
  }

    public static TitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast from whatever binding inflateInternal builds for this layout, so a
        // binding of another type throws ClassCastException.
        return (TitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.provider_list_item, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }
}
