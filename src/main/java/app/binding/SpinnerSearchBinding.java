/*
 * Feeds a 13-slot mapped view tree into ten base fields, among them an included status binding, a
 * list, a spinner and several labels. It ties the status binding's refresh to this binding's own.
 * Under synchronized(this), bit 0x1 of mDirtyFlags marks a status change and bit 0x2 a full
 * invalidation. executeBindings sets no view values; it empties the flags and then runs the nested
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SpinnerSearchBinding extends SpinnerSearchBindingBase  {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  /**
   * -1 marks everything dirty until the constructor's invalidateAll sets the value to 0x2.
   */
  public long mDirtyFlags = -1L;
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    // The status layout is included under the slot-0 view, and its binding goes in slot 1.
    INCLUDES.setIncludes(0, new String[] {"online_status"}, new int[] {1}, new int[] {2131558634});
    VIEW_IDS = new android.util.SparseIntArray();
    // Eleven entries cover slots 2 to 12, giving the 13 slots that mapBindings allocates.
    VIEW_IDS.put(2131362450, 2);
    VIEW_IDS.put(2131362797, 3);
    VIEW_IDS.put(2131362273, 4);
    VIEW_IDS.put(2131362971, 5);
    VIEW_IDS.put(2131362791, 6);
    VIEW_IDS.put(2131362840, 7);
    VIEW_IDS.put(2131362882, 8);
    VIEW_IDS.put(2131362862, 9);
    VIEW_IDS.put(2131362772, 10);
    VIEW_IDS.put(2131362984, 11);
    VIEW_IDS.put(2131362624, 12);
  }

  public SpinnerSearchBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
  }

  // Maps the layout's views once and hands them to the base binding.
  private SpinnerSearchBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 4 and 5 both hold TextViews and are passed first and ninth. Each cast must match the
    // view type at its slot, or construction throws ClassCastException.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[4]
        , (app.binding.OnlineStatusBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (com.norlevio.enlightmobile.widgets.EmptySearchView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (com.norlevio.enlightmobile.widgets.EventHandlingSpinner) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    setContainedBinding(this.onlineStatus);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment, so any earlier 0x1 is folded into the full-invalidation bit.
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated before the rebind is scheduled, so the next pass covers
    // both bindings.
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
    if (onlineStatus.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Accepts every variable id and stores nothing.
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
    if (fieldId == 0) {
      synchronized(this) {
              // Field id 0 sets 0x1 and returns true; any other id leaves the flags unchanged.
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
    // The flags are cleared before this call, so changes that arrive while it runs stay pending.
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
    // The included binding follows the same lifecycle owner.
    onlineStatus.setLifecycleOwner(lifecycleOwner);

  }
}
