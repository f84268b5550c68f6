/*
 * Binds a radio option row of two slots: the root in slot 0 and, through viewIdMap, the option
 * button in slot 1, which goes to the RadioItemBindingBase constructor. With no variables or
 * observed fields, pendingFlags is the only state, set to 1 by invalidateAll and reset to 0 by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;

import com.norlevio.enlightmobile.R;

public final class RadioOptionBinding extends RadioItemBindingBase {

  public long pendingFlags = -1L;

  public RadioOptionBinding(View root, DataBindingComponent component) {
    this(component, root, mapBindings(component, root, 2, null, viewIdMap));
  }

  private RadioOptionBinding(DataBindingComponent component, View root, Object[] mapResult) {
    super(component, root, (RadioButton) mapResult[1]);
    final LinearLayout rootElement = (LinearLayout) mapResult[0];
    // Clears the root's tag once mapping is done.
    rootElement.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // The button is found by its id and placed in slot 1, matching the cast in the private
    // constructor.
    viewIdMap.put(R.id.optionButton, 1);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      pendingFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (pendingFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }


}
