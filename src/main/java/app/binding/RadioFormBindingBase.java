/*
 * Holds typed references to the group form's views and its included OnlineStatusBinding. Its
 * inflate method inflates fragment_create_group detached through the data-binding mapper and casts
 * the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlevio.enlightmobile.R;

abstract public class RadioFormBindingBase extends ViewDataBinding {
  public static final int localFieldCount = 0;

  public final EditText editText;

  public final EditText editText2;

  public final Button button;

  /**
   * The included layout's binding; RadioFormBinding forwards its rebind calls to it.
   */
  public final OnlineStatusBinding onlineStatus;

  public final RadioButton radioButton;

  public final RadioButton radioButton2;

  public final RadioGroup radioGroup;

  public final RelativeLayout relativeLayout;

  public RadioFormBindingBase(Object bindingComponent, View root
        , EditText editText
        , EditText editText2
        , Button button
        , OnlineStatusBinding onlineStatus
        , RadioButton radioButton
        , RadioButton radioButton2
        , RadioGroup radioGroup
        , RelativeLayout relativeLayout
        ) {
    // 1 local field, used for the included binding and handled as id 0 in onFieldChange.
    super(bindingComponent, root, 1);
    this.editText = editText;
    this.editText2 = editText2;
    this.button = button;
    this.onlineStatus = onlineStatus;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.relativeLayout = relativeLayout;
  }

  public static RadioFormBindingBase inflate(LayoutInflater inflater) {
    // inflateInternal goes through DataBindingUtil, so the concrete binding class comes from the
    // data-binding mapper for fragment_create_group. The cast throws ClassCastException if that
    // class is not a RadioFormBindingBase.
    return (RadioFormBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_group, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
