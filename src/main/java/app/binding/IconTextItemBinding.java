/*
 * Binds the row used by IconTextBinding.inflate: mapBindings fills three slots, the root in slot 0
 * and, through viewIdMap, the text in slot 1 and the image in slot 2. There are no variables or
 * observed fields, so the only state is pendingFlags, which starts at -1, becomes 1 on
 * invalidateAll and 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class IconTextItemBinding extends IconTextBinding {

  public long pendingFlags = -1L;

  public IconTextItemBinding(View root, DataBindingComponent component) {
    this(component, root, mapBindings(component, root, 3, null, viewIdMap));
  }

  private IconTextItemBinding(DataBindingComponent component, View root, Object[] mapResult) {
    // Slot 2 is the image and slot 1 the text, in the order IconTextBinding's constructor takes
    // them.
    super(root, (ImageView) mapResult[2], (TextView) mapResult[1], component);
    final RelativeLayout rootElement = (RelativeLayout) mapResult[0];
    rootElement.setTag(null);
    setRootTag(root);
    // Called here so that the row counts as pending until its first bind.
    invalidateAll();
  }

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131362618, 1);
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
