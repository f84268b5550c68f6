/*
 * Binds an item layout with an image, three relative layouts and two text views to
 * CardGridBindingBase. The public constructor maps the tree into an eight-slot array. The private
 * constructor casts slots 2 to 7 into the base fields and keeps slot 1 as a local. The binding has
 * no variables or observed data, so its cycle only flips one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImageTextItemBinding extends CardGridBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362360, 1);
      sViewsWithIds.put(2131363020, 2);
      sViewsWithIds.put(2131363001, 3);
      sViewsWithIds.put(2131362724, 4);
      sViewsWithIds.put(2131362384, 5);
      sViewsWithIds.put(2131362731, 6);
      sViewsWithIds.put(2131362721, 7);
   }

   public ImageTextItemBinding(View root, DataBindingComponent component) {
      this(root, component, mapBindings(component, root, 8, null, sViewsWithIds));
   }

   private ImageTextItemBinding(View root, DataBindingComponent component, Object[] views) {
      super(component, root, (ImageView)views[5], (RelativeLayout)views[7], (RelativeLayout)views[4], (RelativeLayout)views[6], (TextView)views[3], (TextView)views[2]);
      // Views bound by id but kept in no field
      LinearLayout contentLayout = (LinearLayout)views[1];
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
         // invalidateAll sets 1 and requests a rebind, and executeBindings sets 0 again without
         // touching any view.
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
