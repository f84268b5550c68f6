/*
 * Binds a three-slot row: mapBindings puts the root in slot 0, and through viewIdMap the label in
 * slot 1 and the icon in slot 2, which the private constructor hands to IconLabelBinding. There
 * are no variables or observed fields, so pendingFlags is the only state: -1 at start, 1 after
 * invalidateAll and 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class IconLabelItemBinding extends IconLabelBinding {

  public long pendingFlags = -1L;

  public IconLabelItemBinding(View root, DataBindingComponent component) {
    this(component, root, mapBindings(component, root, 3, null, viewIdMap));
  }

  private IconLabelItemBinding(DataBindingComponent component, View root, Object[] mapResult) {
    // The icon comes from slot 2 and the label from slot 1, the reverse of the argument order.
    super(root, (ImageView) mapResult[2], (TextView) mapResult[1], component);
    final RelativeLayout rootElement = (RelativeLayout) mapResult[0];
    // Clears the root's tag once mapping is done.
    rootElement.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131362621, 1);
    viewIdMap.put(2131362385, 2);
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
