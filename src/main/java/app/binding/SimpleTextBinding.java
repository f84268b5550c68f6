/*
 * Binds one text view from a two-slot view tree that has no includes and nothing to observe. Its
 * single dirty bit only records that a rebind was requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class SimpleTextBinding extends SimpleTextBindingBase  {
  public static final SparseIntArray VIEW_IDS;

  public long mDirtyFlags = -1L;
  static {
    VIEW_IDS = new android.util.SparseIntArray();
    // The one entry puts the text view in slot 1. The LinearLayout occupies slot 0, which is why
    // the size below is 2.
    VIEW_IDS.put(2131362844, 1);
  }

  public SimpleTextBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  // Maps the layout's views once and hands them to the base binding.
  private SimpleTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag. executeBindings clears it without touching any view.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every id, because no observable field is registered.
    return false;
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
