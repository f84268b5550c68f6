/*
 * Binds the list screen onto FragmentResultsBinding. The public constructor has mapBindings fill
 * 24 slots, and the private one casts 18 of them into the base constructor in the order it
 * expects. Slot 0 is the root, slot 1 is the included online status binding placed by INCLUDES,
 * and slots 2 to 23 come from viewIdMap. invalidateAll sets pendingFlags to 2L, BR._all changes in
 * the include add 0x1, and executeBindings clears the flags before running the include's pending
 * work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlevio.enlightmobile.R;

public final class ListScreenBinding extends FragmentResultsBinding {

  /**
   * With -1L every bit is set, so a fresh binding reports pending bindings.
   */
  public long pendingFlags = -1L;

  public ListScreenBinding(View root, DataBindingComponent component) {
    this(component, root, mapBindings(component, root, 24, INCLUDES, viewIdMap));
  }

  /**
   * The slots are cast in the base constructor's parameter order, so the numbers jump around; for
   * example, the included binding from slot 1 is the seventh argument.
   */
  private ListScreenBinding(DataBindingComponent component, View root, Object[] mapResult) {
    super(component, root, (MaterialCheckBox) mapResult[12],
        (AutoCompleteTextView) mapResult[8], (FloatingActionButton) mapResult[23],
        (ImageView) mapResult[10], (LinearLayout) mapResult[15], (TextView) mapResult[19],
        (OnlineStatusBinding) mapResult[1], (RelativeLayout) mapResult[11],
        (RelativeLayout) mapResult[13], (RelativeLayout) mapResult[9],
        (RecyclerView) mapResult[18], (ImageView) mapResult[6], (ImageView) mapResult[5],
        (TextView) mapResult[21], (TextView) mapResult[3], (TextView) mapResult[17],
        (TextView) mapResult[7], (TextView) mapResult[16]);
    // Views without a field are still type-checked.
    final LinearLayout headerLayout = (LinearLayout) mapResult[20];
    // A view that is not found leaves its slot null, and casting null succeeds, so these casts
    // only catch a view of the wrong type.
    final ImageView closeButton = (ImageView) mapResult[14];
    final LinearLayout bottomButtonsLayout = (LinearLayout) mapResult[22];
    final LinearLayout bottomButtonLayout = (LinearLayout) mapResult[2];
    final RelativeLayout middleLayout = (RelativeLayout) mapResult[4];
    final RelativeLayout rootElement = (RelativeLayout) mapResult[0];
    rootElement.setTag(null);
    // Makes this binding the container of the included one, so the included binding's rebind
    // requests pass through here.
    setContainedBinding(this.onlineStatus);
    setRootTag(root);
    invalidateAll();
  }


  private static final int LAYOUT_ONLINESTATUS = 1;

  public static final IncludedLayouts INCLUDES;
  static {
        INCLUDES = new IncludedLayouts(24);
    // The include sits inside the view in slot 0, and its binding fills slot 1, which is
    // LAYOUT_ONLINESTATUS.
    INCLUDES.setIncludes(0, 
                new String[] {"online_status"},
                new int[] {LAYOUT_ONLINESTATUS},
                new int[] {R.layout.online_status});
  }

  /**
   * Slots 0 and 1 have no entry because the root and the include are filled without view ids.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131362662, 2);
    viewIdMap.put(2131363003, 3);
    viewIdMap.put(2131362736, 4);
    viewIdMap.put(2131362976, 5);
    viewIdMap.put(2131362975, 6);
    viewIdMap.put(2131363016, 7);
    viewIdMap.put(2131362159, 8);
    viewIdMap.put(2131362728, 9);
    viewIdMap.put(2131362391, 10);
    viewIdMap.put(2131362742, 11);
    viewIdMap.put(2131362007, 12);
    viewIdMap.put(2131362743, 13);
    viewIdMap.put(2131362368, 14);
    viewIdMap.put(2131362440, 15);
    viewIdMap.put(2131363063, 16);
    viewIdMap.put(2131363057, 17);
    viewIdMap.put(2131362768, 18);
    viewIdMap.put(2131362542, 19);
    viewIdMap.put(2131361860, 20);
    viewIdMap.put(2131362982, 21);
    viewIdMap.put(2131362436, 22);
    viewIdMap.put(2131362204, 23);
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
      // 2L marks this binding invalidated, and bit 0x1 is left for changes from the included
      // binding.
      pendingFlags = 2L;
    }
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
    // A pending bind in the included binding also counts, so the screen stays dirty until both
    // have run.
    if (onlineStatus.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding, and any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeOnlineStatus((OnlineStatusBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeOnlineStatus(OnlineStatusBinding OnlineStatus, int fieldId) {
    switch (fieldId) {
      // Only BR._all marks this binding dirty; single property changes return false.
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
    // The included binding gets the same lifecycle owner.
    onlineStatus.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }


}
