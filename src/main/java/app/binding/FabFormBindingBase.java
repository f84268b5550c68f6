/*
 * Holds typed references to the form's views and its included OnlineStatusBinding. Its inflate
 * method inflates fragment_create_list detached and builds a FabFormBinding from it with the
 * default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlevio.enlightmobile.R;

abstract public class FabFormBindingBase extends ViewDataBinding {
  public static final int localFieldCount = 0;

  public final EditText editText;

  public final EditText editText2;

  public final FloatingActionButton button;

  public final Button button2;

  /**
   * The included layout's binding. FabFormBinding forwards invalidation, pending checks, execution
   * and the lifecycle owner to it.
   */
  public final OnlineStatusBinding onlineStatus;

  public FabFormBindingBase(Object bindingComponent, View root
        , EditText editText
        , EditText editText2
        , FloatingActionButton button
        , Button button2
        , OnlineStatusBinding onlineStatus
        ) {
    // 1 local field: FabFormBinding's onFieldChange routes that field, id 0, to its handler for
    // the included binding.
    super(bindingComponent, root, 1);
    this.editText = editText;
    this.editText2 = editText2;
    this.button = button;
    this.button2 = button2;
    this.onlineStatus = onlineStatus;
  }

  /**
   * Inflates fragment_create_list, not attached to a parent; built straight from the inflated view.
   */
  public static FabFormBindingBase inflate(LayoutInflater inflater) {
    // A null parent with false leaves the view detached, so the layout's own root is the view that
    // gets mapped.
    return new FabFormBinding(inflater.inflate(R.layout.fragment_create_list, null, false),
            DataBindingUtil.getDefaultComponent());
  }
}
