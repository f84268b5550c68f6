/*
 * Binds a layout of linear layouts, text views and an image, with no variables and no observed
 * data. The public constructor maps the tree into a 13-slot array, and the private constructor
 * casts its slots for the base class. The binding cycle tracks one dirty flag: invalidateAll sets
 * it and executeBindings clears it, so running bindings changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class DetailGridBinding extends AbstractDetailGridBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362360, 1);
      sViewsWithIds.put(2131363021, 2);
      sViewsWithIds.put(2131363031, 3);
      sViewsWithIds.put(2131362447, 4);
      sViewsWithIds.put(2131363022, 5);
      sViewsWithIds.put(2131363015, 6);
      sViewsWithIds.put(2131362449, 7);
      sViewsWithIds.put(2131363023, 8);
      sViewsWithIds.put(2131363032, 9);
      sViewsWithIds.put(2131363024, 10);
      sViewsWithIds.put(2131362998, 11);
      sViewsWithIds.put(2131362369, 12);
   }

   public DetailGridBinding(View root, DataBindingComponent component) {
      // A null includes argument means no included layouts are resolved. Slot 0 is the root, and
      // slots 1 to 12 come from the id table.
      this(root, component, mapBindings(component, root, 13, null, sViewsWithIds));
   }

   private DetailGridBinding(View root, DataBindingComponent component, Object[] views) {
      super(root, (ImageView)views[12], (LinearLayout)views[1], (LinearLayout)views[4], (TextView)views[11], (TextView)views[6], (TextView)views[2], (TextView)views[5], (TextView)views[8], (TextView)views[10], (TextView)views[3], (TextView)views[9], component);
      // Views bound by id but kept in no field
      LinearLayout extraLayout = (LinearLayout)views[7];
      // -1 sets every bit, so the binding counts as dirty until invalidateAll, called below,
      // overwrites the value with 1.
      this.mDirtyFlags = -1L;
      ((RelativeLayout)views[0]).setTag((Object)null);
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
      return true;
   }
}
