/*
 * Binds the search list screen. The public constructor has mapBindings fill 13 slots, makes sure
 * slot 1 holds an online status binding, and passes the array to the private constructor, which
 * casts the slots into SearchListBinding. Slot 0 is the root, slot 1 the included binding, and
 * slots 2 to 12 come from viewIdMap. pendingFlags is the dirty state shared by invalidateAll,
 * onChangeOnlineStatus and executeBindings, and hasPendingBindings falls back to the included
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.widgets.EmptySearchView;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;

public final class SearchListScreenBinding extends SearchListBinding {

  public long pendingFlags = -1L;

  public SearchListScreenBinding(View root, DataBindingComponent component) {
    // withOnlineStatus runs between mapBindings and the casts, so slot 1 is filled before the
    // constructor reads it.
    this(component, root, withOnlineStatus(component, root,
                mapBindings(component, root, 13, INCLUDES, viewIdMap)));
  }

    /** Slot 1, the included online status, is bound straight from its view when no mapper bound it. */
    private static Object[] withOnlineStatus(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot is left alone when mapBindings already bound the include through INCLUDES.
        // findViewWithTag searches root and its descendants, and if no view carries the tag it
        // returns null, which is then what OnlineStatusBindingImpl receives.
        if (bindings[1] == null) {
            bindings[1] = new OnlineStatusBindingImpl(root.findViewWithTag("layout/online_status_0"), bindingComponent);
        }
        return bindings;
    }

  private SearchListScreenBinding(DataBindingComponent component, View root, Object[] mapResult) {
    super(component, root, (MaterialCheckBox) mapResult[11], (LinearLayout) mapResult[7],
        (OnlineStatusBinding) mapResult[1], (RelativeLayout) mapResult[8],
        (RecyclerView) mapResult[6], (Button) mapResult[12], (EmptySearchView) mapResult[2],
        (TextView) mapResult[3], (ImageView) mapResult[5], (EventHandlingSpinner) mapResult[4],
        (TextView) mapResult[10]);
    // The next-button container has no field but is still type-checked.
    final LinearLayout nextButtonLayout = (LinearLayout) mapResult[9];
    final RelativeLayout rootElement = (RelativeLayout) mapResult[0];
    // Clears the root's tag after mapping.
    rootElement.setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(this.onlineStatus);
    setRootTag(root);
    invalidateAll();
  }


  private static final int LAYOUT_ONLINESTATUS = 1;

  public static final IncludedLayouts INCLUDES;
  static {
        INCLUDES = new IncludedLayouts(13);
    // The include lives inside the root in slot 0, and its binding fills slot 1.
    INCLUDES.setIncludes(0, 
                new String[] {"online_status"},
                new int[] {LAYOUT_ONLINESTATUS},
                new int[] {R.layout.online_status});
  }

  /**
   * Maps view ids to slots 2 through 12, and the casts in the private constructor must agree with
   * these slots.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131362797, 2);
    viewIdMap.put(2131362840, 3);
    viewIdMap.put(2131362876, 4);
    viewIdMap.put(2131362857, 5);
    viewIdMap.put(2131362761, 6);
    viewIdMap.put(2131362542, 7);
    viewIdMap.put(2131362733, 8);
    viewIdMap.put(2131361860, 9);
    viewIdMap.put(2131362982, 10);
    viewIdMap.put(2131361982, 11);
    viewIdMap.put(2131362773, 12);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      pendingFlags = 0L;
    }
    executeBindingsOn(onlineStatus);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 2L is this binding's own invalidation bit, and 0x1 comes from the included binding.
      pendingFlags = 2L;
    }
    // The included binding is invalidated first, so it is also pending when this one rebinds.
    onlineStatus.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (pendingFlags != 0L) {
            return true;
        }
    }
    // Asked only when this binding's own flags are clear.
    if (onlineStatus.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the online status binding, and any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeOnlineStatus((OnlineStatusBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeOnlineStatus(OnlineStatusBinding OnlineStatus, int fieldId) {
    switch (fieldId) {
      // A BR._all change sets bit 0x1 and returns true, while other property ids return false and
      // leave the flags.
      case BR._all: {
        synchronized(this) {
                pendingFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner to the included binding.
    onlineStatus.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }


}
