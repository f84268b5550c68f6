/*
 * Builds the form binding declared in AnimalFormBinding from an inflated view tree, and keeps two
 * included bindings, childBinding and onlineStatus, in step with it. The public constructor maps
 * the tree into 34 slots; the private one casts thirty of them into the base fields, registers
 * both nested bindings, clears two tags and calls invalidateAll. mDirtyFlags, guarded by
 * synchronized(this), uses 0x1 for a childBinding change, 0x2 for an onlineStatus change and 0x4
 * for a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LockableFormBinding extends AnimalFormBinding  {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS;

  /**
   * -1 sets every bit; the constructor's invalidateAll then narrows the value to 0x4.
   */
  public long mDirtyFlags = -1L;
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(34);
    // Includes are keyed by the slot of the view that contains them. The view in slot 0 holds
    // online_status, which is bound into slot 3, and the view in slot 1 holds the other include,
    // which is bound into slot 2.
    INCLUDES.setIncludes(0, new String[] {"online_status"}, new int[] {3}, new int[] {2131558634});
    INCLUDES.setIncludes(1, new String[] {"chilld_layout_for_include"}, new int[] {2}, new int[] {2131558460});
    VIEW_IDS = new android.util.SparseIntArray();
    // The thirty entries fill slots 4 to 33, so together with slots 0 to 3 the array needs the 34
    // given to IncludedLayouts and mapBindings. Adding a view means raising both of those numbers.
    VIEW_IDS.put(2131361878, 4);
    VIEW_IDS.put(2131362729, 5);
    VIEW_IDS.put(2131362413, 6);
    VIEW_IDS.put(2131362692, 7);
    VIEW_IDS.put(2131362138, 8);
    VIEW_IDS.put(2131362350, 9);
    VIEW_IDS.put(2131362144, 10);
    VIEW_IDS.put(2131362349, 11);
    VIEW_IDS.put(2131362118, 12);
    VIEW_IDS.put(2131362000, 13);
    VIEW_IDS.put(2131362006, 14);
    VIEW_IDS.put(2131362867, 15);
    VIEW_IDS.put(2131362296, 16);
    VIEW_IDS.put(2131361933, 17);
    VIEW_IDS.put(2131362846, 18);
    VIEW_IDS.put(2131362133, 19);
    VIEW_IDS.put(2131362744, 20);
    VIEW_IDS.put(2131362950, 21);
    VIEW_IDS.put(2131362356, 22);
    VIEW_IDS.put(2131362377, 23);
    VIEW_IDS.put(2131362141, 24);
    VIEW_IDS.put(2131362140, 25);
    VIEW_IDS.put(2131362192, 26);
    VIEW_IDS.put(2131362237, 27);
    VIEW_IDS.put(2131361873, 28);
    VIEW_IDS.put(2131362042, 29);
    VIEW_IDS.put(2131362012, 30);
    VIEW_IDS.put(2131362235, 31);
    VIEW_IDS.put(2131362199, 32);
    VIEW_IDS.put(2131362201, 33);
  }

  public LockableFormBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 34, INCLUDES, VIEW_IDS));
  }

  // Maps the layout's views once and hands them to the base binding.
  private LockableFormBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // bindings[0] goes to panelThree, the last RelativeLayout parameter, which is why the tag
    // clearing below reaches that view through this.panelThree.
    super(bindingComponent, root
        , (android.widget.Button) bindings[28]
        , (app.binding.DetailPanelBinding) bindings[2]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[13]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[14]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.Button) bindings[29]
        , (com.norlevio.enlightmobile.widgets.SPEditText) bindings[12]
        , (android.widget.TextView) bindings[19]
        , (android.widget.AutoCompleteTextView) bindings[8]
        , (android.widget.EditText) bindings[25]
        , (android.widget.EditText) bindings[24]
        , (android.widget.AutoCompleteTextView) bindings[10]
        , (android.view.View) bindings[26]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[32]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[33]
        , (android.widget.RelativeLayout) bindings[31]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.EditText) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.TextView) bindings[6]
        , (app.binding.OnlineStatusBinding) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.norlevio.enlightmobile.widgets.EventHandlingSpinner) bindings[18]
        , (com.norlevio.enlightmobile.widgets.EventHandlingSpinner) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[21]
        );
    // Both nested bindings are marked as contained, so their rebind requests go through this
    // binding.
    setContainedBinding(this.childBinding);
    ((RelativeLayout) bindings[1]).setTag(null);
    setContainedBinding(this.onlineStatus);
    // This is the same view as bindings[0], so the call clears the slot-0 tag just as the other
    // bindings do with a direct cast.
    this.panelThree.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 sits above the two per-binding bits. After this call, a pending change from either
        // nested binding is folded into one full rebind.
        mDirtyFlags = 0x4L;
    }
    childBinding.invalidateAll();
    onlineStatus.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The nested checks run outside the lock, child first. Any one pending part makes the whole
    // binding pending.
    if (childBinding.hasPendingBindings()) {
        return true;
    }
    if (onlineStatus.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is the child binding and local id 1 is the status binding; any other id
        // returns false. For example, onFieldChange(1, status, 0) sets 0x2 and returns true, while
        // onFieldChange(1, status, 3) changes nothing and returns false.
        return onChangeChildBinding((app.binding.DetailPanelBinding) object, fieldId);
      case 1 :
        return onChangeOnlineStatus(fieldId);
    }
    return false;
  }
  private boolean onChangeChildBinding(app.binding.DetailPanelBinding childBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeOnlineStatus(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The child runs before the status binding. Because the flags were cleared first, a change
    // reported during either call stays pending for the next pass.
    executeBindingsOn(childBinding);
    executeBindingsOn(onlineStatus);
  }

  /**
   * Sets the lifecycle owner that's used by the data binding.
   *
   * @param lifecycleOwner LifecycleOwner to use
   */
  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)  {
    super.setLifecycleOwner(lifecycleOwner);
    // Both nested bindings receive the same owner as this binding.
    childBinding.setLifecycleOwner(lifecycleOwner);
    onlineStatus.setLifecycleOwner(lifecycleOwner);

  }
}
