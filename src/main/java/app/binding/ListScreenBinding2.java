/*
 * Connects an 18-slot mapped view tree, including an included status section, to the thirteen
 * fields of its base binding, and ties that section's updates to this binding. Construction maps
 * the tree, passes the cast slots up, clears the slot-0 tag, stores the binding on the root and
 * requests the first rebind. Bit 0x1 marks a status change and bit 0x2 a full invalidation, both
 * guarded by synchronized(this). executeBindings only resets the bits and runs the nested binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ListScreenBinding2 extends ListScreenBindingBase  {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  /**
   * The initial -1 keeps hasPendingBindings true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(18);
    // online_status is included under the slot-0 view, and its binding lands in slot 1.
    INCLUDES.setIncludes(0, new String[] {"online_status"}, new int[] {1}, new int[] {2131558634});
    VIEW_IDS = new SparseIntArray();
    // Sixteen entries cover slots 2 to 17. Together with slots 0 and 1 they need the 18 given to
    // both IncludedLayouts and mapBindings, so those two numbers must change together.
    VIEW_IDS.put(2131362416, 2);
    VIEW_IDS.put(2131362797, 3);
    VIEW_IDS.put(2131362722, 4);
    VIEW_IDS.put(2131362840, 5);
    VIEW_IDS.put(2131362877, 6);
    VIEW_IDS.put(2131362858, 7);
    VIEW_IDS.put(2131362400, 8);
    VIEW_IDS.put(2131362382, 9);
    VIEW_IDS.put(2131362686, 10);
    VIEW_IDS.put(2131362737, 11);
    VIEW_IDS.put(2131363028, 12);
    VIEW_IDS.put(2131363027, 13);
    VIEW_IDS.put(2131362237, 14);
    VIEW_IDS.put(2131361951, 15);
    VIEW_IDS.put(2131361947, 16);
    VIEW_IDS.put(2131362542, 17);
  }

  public ListScreenBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
  }

  // Maps the layout's views once and hands them to the base binding.
  private ListScreenBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Two Buttons come first, from slots 16 and 15 in that order, and two TextViews come last,
    // from slots 13 and then 12. Swapping either pair still compiles but crosses the fields.
    super(bindingComponent, root
        , (android.widget.Button) bindings[16]
        , (android.widget.Button) bindings[15]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[17]
        , (app.binding.OnlineStatusBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.RelativeLayout) bindings[11]
        , (com.norlevio.enlightmobile.widgets.EmptySearchView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (com.norlevio.enlightmobile.widgets.EventHandlingSpinner) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    setContainedBinding(this.onlineStatus);
    // Tags the root with this binding so the binding can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    onlineStatus.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // For example, after onFieldChange(0, status, 0) the flags are 0x1, so this returns true
        // until executeBindings resets them to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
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
        return onChangeOnlineStatus((app.binding.OnlineStatusBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOnlineStatus(app.binding.OnlineStatusBinding onlineStatus, int fieldId) {
    // Any field id other than 0 is ignored and reported as not handled.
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
    onlineStatus.setLifecycleOwner(lifecycleOwner);

  }
}
