/*
 * Binds the contact form. The public constructor has mapBindings walk the inflated tree into 29
 * slots, and the private constructor casts each slot into the base class fields. Slot 0 is the
 * root, and slot 1, absent from viewIdMap, is found by its tag. Slot 2 gets the online status
 * binding through INCLUDES, and slots 3 to 28 come from viewIdMap. pendingFlags is the shared
 * dirty state: invalidateAll sets it to 2L, onChangeOnlineStatus adds bit 0x1, and executeBindings
 * clears it before running the included binding's pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;

public final class ContactFormFullBinding extends ContactFormBinding {

  /**
   * With -1L every bit is set, so a fresh binding reports pending bindings until the first
   * executeBindings, and 0 means nothing is pending.
   */
  public long pendingFlags = -1L;

  public ContactFormFullBinding(View root, DataBindingComponent component) {
    this(component, root, mapBindings(component, root, 29, INCLUDES, viewIdMap));
  }

  /**
   * Slot indexes follow the maps, not the argument order: emailAddress comes from slot 12,
   * firstName from 13 and lastName from 14.
   */
  private ContactFormFullBinding(DataBindingComponent component, View root, Object[] mapResult) {
    super(component, root, (Button) mapResult[27], (ImageView) mapResult[4],
        (EditText) mapResult[13], (EditText) mapResult[14], (EditText) mapResult[12],
        (EditText) mapResult[15], (EditText) mapResult[25], (EditText) mapResult[7],
        (EditText) mapResult[8], (EditText) mapResult[21], (EditText) mapResult[10],
        (EditText) mapResult[16], (EditText) mapResult[17], (View) mapResult[26],
        (LinearLayout) mapResult[1], (TextView) mapResult[5], (ImageView) mapResult[24],
        (ImageView) mapResult[20], (OnlineStatusBinding) mapResult[2],
        (ProgressBar) mapResult[28], (RadioButton) mapResult[19], (RadioButton) mapResult[18],
        (RadioButton) mapResult[23], (RadioButton) mapResult[22],
        (RelativeLayout) mapResult[0], (EventHandlingSpinner) mapResult[11]);
    // Views without a field are still type-checked.
    final NestedScrollView contactFormContainer = (NestedScrollView) mapResult[6];
    final LinearLayout contactFormCloseOuterContainer = (LinearLayout) mapResult[3];
    final ImageView contactFormCloseButton = (ImageView) mapResult[9];
    // mapBindings placed this view in slot 1 by its tag, and the tag is cleared now that the
    // mapping is done.
    this.contactFormBottomButtons.setTag(null);
    // Makes this binding the container of the included one, so the included binding's rebind
    // requests are routed through here.
    setContainedBinding(this.onlineStatus);
    // this.root is the RelativeLayout field filled from slot 0, not the View parameter of the same
    // name.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  private static final int LAYOUT_ONLINESTATUS = 2;

  public static final IncludedLayouts INCLUDES;
  static {
        INCLUDES = new IncludedLayouts(29);
    // The online status layout is included inside the view in slot 1, and its binding fills slot 2
    // as LAYOUT_ONLINESTATUS says. The 29 above matches the slot count given to mapBindings.
    INCLUDES.setIncludes(1, 
                new String[] {"online_status"},
                new int[] {LAYOUT_ONLINESTATUS},
                new int[] {R.layout.online_status});
  }

  /**
   * Maps view ids to slot indexes for mapBindings. Moving a slot here without changing its cast in
   * the private constructor gives a ClassCastException or the wrong view in a field.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131362318, 3);
    viewIdMap.put(2131362019, 4);
    viewIdMap.put(2131362319, 5);
    viewIdMap.put(2131361878, 6);
    viewIdMap.put(2131362175, 7);
    viewIdMap.put(2131362176, 8);
    viewIdMap.put(2131362349, 9);
    viewIdMap.put(2131362181, 10);
    viewIdMap.put(2131362865, 11);
    viewIdMap.put(2131362171, 12);
    viewIdMap.put(2131362169, 13);
    viewIdMap.put(2131362170, 14);
    viewIdMap.put(2131362172, 15);
    viewIdMap.put(2131362182, 16);
    viewIdMap.put(2131362184, 17);
    viewIdMap.put(2131362656, 18);
    viewIdMap.put(2131362655, 19);
    viewIdMap.put(2131362352, 20);
    viewIdMap.put(2131362177, 21);
    viewIdMap.put(2131362658, 22);
    viewIdMap.put(2131362657, 23);
    viewIdMap.put(2131362351, 24);
    viewIdMap.put(2131362173, 25);
    viewIdMap.put(2131362192, 26);
    viewIdMap.put(2131361967, 27);
    viewIdMap.put(2131362627, 28);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      pendingFlags = 0L;
    }
    // Runs after this binding's own flags are cleared, so the included binding's pending work is
    // done in the same pass.
    executeBindingsOn(onlineStatus);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 2L is this binding's own invalidation bit, separate from the 0x1 bit that
      // onChangeOnlineStatus sets. The included binding is invalidated too, so both rebind.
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
    if (onlineStatus.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the online status binding, is observed, and any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeOnlineStatus((OnlineStatusBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeOnlineStatus(OnlineStatusBinding OnlineStatus, int fieldId) {
    switch (fieldId) {
      // Only a BR._all change marks this binding dirty; a change to a single property id returns
      // false and leaves the flags alone.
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
    // Forwarded so that the included binding observes with the same lifecycle owner.
    onlineStatus.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }


}
