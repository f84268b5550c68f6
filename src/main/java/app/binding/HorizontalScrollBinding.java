/*
 * Casts a mapped view tree into its base binding's fields and keeps one included status binding in
 * step with it. The public constructor maps the tree into 15 slots, and the private one hands
 * those slots over and ends by calling invalidateAll. mDirtyFlags, guarded by synchronized(this),
 * holds bit 0x1 for a change reported by onlineStatus and bit 0x2 for a full invalidation.
 * executeBindings clears both bits and only runs the nested binding; it sets no view values of its
 * own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HorizontalScrollBinding extends HorizontalScrollBindingBase  {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
   * constructor's invalidateAll replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(15);
    // The view in slot 0 includes one online_status layout, and the binding for that layout is
    // placed in slot 1 of the mapped array.
    INCLUDES.setIncludes(0, new String[] {"online_status"}, new int[] {1}, new int[] {2131558634});
    VIEW_IDS = new SparseIntArray();
    // mapBindings looks up each key, and the value is the slot that view takes. The thirteen
    // entries fill slots 2 to 14, which together with slots 0 and 1 make the 15 passed below.
    VIEW_IDS.put(2131362800, 2);
    VIEW_IDS.put(2131362327, 3);
    VIEW_IDS.put(2131363071, 4);
    VIEW_IDS.put(2131363034, 5);
    VIEW_IDS.put(2131363050, 6);
    VIEW_IDS.put(2131363036, 7);
    VIEW_IDS.put(2131362329, 8);
    VIEW_IDS.put(2131363072, 9);
    VIEW_IDS.put(2131362840, 10);
    VIEW_IDS.put(2131362881, 11);
    VIEW_IDS.put(2131362861, 12);
    VIEW_IDS.put(2131362772, 13);
    VIEW_IDS.put(2131362542, 14);
  }

  public HorizontalScrollBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
  }

  // Maps the layout's views once and hands them to the base binding.
  private HorizontalScrollBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 3 feeds the first base parameter and slot 9 the last. Each slot from 1 to 14 is used
    // exactly once.
    super(bindingComponent, root
        , (android.widget.HorizontalScrollView) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (app.binding.OnlineStatusBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.norlevio.enlightmobile.widgets.EmptySearchView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (com.norlevio.enlightmobile.widgets.EventHandlingSpinner) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[9]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    setContainedBinding(this.onlineStatus);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This is an assignment rather than an OR, so a pending 0x1 is replaced by the
        // full-invalidation bit.
        mDirtyFlags = 0x2L;
    }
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
    // Checked outside the lock. The result is true when either this binding or the included one
    // still has work.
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
        return onChangeOnlineStatus((app.binding.OnlineStatusBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOnlineStatus(app.binding.OnlineStatusBinding onlineStatus, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true. Any other id returns false and leaves the
    // flags alone.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // All bits are cleared before delegating, so a change reported while the nested binding runs
      // sets a fresh bit and is handled on the next pass.
      mDirtyFlags = 0;
    }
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
    // Passes the owner on so the included binding observes with the same lifecycle.
    onlineStatus.setLifecycleOwner(lifecycleOwner);

  }
}
