package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the video controls' views; childView is typed as plain View, so any view type fits.
 */
abstract public class VideoControlsBindingBase extends ViewDataBinding {
  public static final int localFieldCount = 0;

  public final TextView textView;

  public final View childView;

  public VideoControlsBindingBase(Object bindingComponent, View root
        , TextView textView
        , View childView
        ) {
    // Zero local fields; no observable data is tracked.
    super(bindingComponent, root, 0);
    this.textView = textView;
    this.childView = childView;
  }
}
