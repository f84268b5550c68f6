/*
 * Holds a TextView and a plain View from a scanner screen layout. Its inflate method inflates
 * activity_qrscanner detached and wraps it in a VideoViewBinding with the default binding
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlevio.enlightmobile.R;

abstract public class VideoControlsBindingBase extends ViewDataBinding {
  public static final int localFieldCount = 0;

  public final TextView textView;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  public final View childView;

  public VideoControlsBindingBase(Object bindingComponent, View root
        , TextView textView
        , View childView
        ) {
    // 0 local fields; nothing is observed.
    super(bindingComponent, root, 0);
    this.textView = textView;
    this.childView = childView;
  }

  public static VideoControlsBindingBase inflate(LayoutInflater inflater) {
    // A null parent with false means the layout's own root is what VideoViewBinding maps.
    return new VideoViewBinding(inflater.inflate(R.layout.activity_qrscanner, null, false),
        DataBindingUtil.getDefaultComponent());
  }
}
