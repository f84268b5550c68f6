/*
 * Binds a radio row whose base, RowBaseBinding, holds no views. mapBindings still fills two slots,
 * the root in slot 0 and the radio button in slot 1, but only the root is used after the casts.
 * pendingFlags is the only state: -1 at start, 1 after invalidateAll and 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;

import com.norlevio.enlightmobile.R;

public final class RadioRowBinding extends RowBaseBinding {

  public long pendingFlags = -1L;

  public RadioRowBinding(View root, DataBindingComponent component) {
    this(component, root, mapBindings(component, root, 2, null, viewIdMap));
  }

  private RadioRowBinding(DataBindingComponent component, View root, Object[] mapResult) {
    super(component, root);
    // The radio button has no field but is still type-checked.
    final RadioButton radioButton = (RadioButton) mapResult[1];
    final LinearLayout rootElement = (LinearLayout) mapResult[0];
    rootElement.setTag(null);
    setRootTag(root);
    // Marks the row pending and requests its first bind.
    invalidateAll();
  }

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.radioButton, 1);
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
