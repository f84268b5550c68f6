/*
 * Holds seven final references for a list screen: three buttons, a container, a RecyclerView, a
 * root layout and an included status binding. Its static inflate returns an instance of a concrete
 * subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.Button firstButton;
  @NonNull
  public final android.widget.Button secondButton;
  @NonNull
  public final android.widget.Button thirdButton;
  @NonNull
  public final android.widget.LinearLayout container;
  /**
   * A nested binding rather than a view, so subclasses must pass invalidation, execution and the
   * lifecycle owner on to it.
   */
  @NonNull
  public final app.binding.OnlineStatusBinding onlineStatus;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemList;
  @NonNull
  public final android.widget.RelativeLayout rootLayout;
  public DialogButtonsBindingBase(Object _bindingComponent, View _root
    , android.widget.Button firstButton, android.widget.Button secondButton
    , android.widget.Button thirdButton, android.widget.LinearLayout container
    , app.binding.OnlineStatusBinding onlineStatus, androidx.recyclerview.widget.RecyclerView itemList
    , android.widget.RelativeLayout rootLayout
  ) {
    // The 1 tells the base class to track one local field for change listeners, compared with none
    // in CardGridBindingBase.
    super(_bindingComponent, _root, 1);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.container = container;
    this.onlineStatus = onlineStatus;
    this.itemList = itemList;
    this.rootLayout = rootLayout;
  }

    /** Inflates fragment_animal_count; the binding is built straight from the inflated view. */
    public static DialogButtonsBindingBase inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root's layout parameters from the
        // layout file are not applied until a caller adds the view to a parent. The return
        // compiles because ListWithStatusBinding is a subclass of this type.
        return new ListWithStatusBinding(inflater.inflate(com.norlevio.enlightmobile.R.layout.fragment_animal_count, null, false),
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
