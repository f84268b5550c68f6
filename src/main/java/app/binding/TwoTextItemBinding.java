/*
 * Binds a two-text item layout to TwoLabelBindingBase. The public constructor maps the tree into a
 * three-slot array. Slot 0 is the root, and slots 1 and 2 are the two text views, passed to the
 * base in that order. No variables or data are observed, so the binding keeps only one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class TwoTextItemBinding extends TwoLabelBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362937, 1);
      sViewsWithIds.put(2131362938, 2);
   }

   public TwoTextItemBinding(View root, DataBindingComponent component) {
      this(root, component, mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private TwoTextItemBinding(View root, DataBindingComponent component, Object[] views) {
      super(component, root, (TextView)views[1], (TextView)views[2]);
      this.mDirtyFlags = -1L;
      ((LinearLayout)views[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         long dirtyFlags = this.mDirtyFlags;
         return dirtyFlags != 0;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every id is accepted and the value discarded, so setting a variable never marks this
      // binding dirty.
      return true;
   }
}
