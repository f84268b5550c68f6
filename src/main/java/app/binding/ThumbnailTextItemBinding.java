/*
 * Binds a thumbnail item layout to AbstractImageTextItemBinding. The public constructor maps the
 * tree into a five-slot array. The private constructor casts slot 1 to the container, 4 to the
 * thumbnail, 3 to the title and 2 to the subtitle. With no variables or observed data, the binding
 * cycle only sets and clears one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ThumbnailTextItemBinding extends AbstractImageTextItemBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362360, 1);
      sViewsWithIds.put(2131362414, 2);
      sViewsWithIds.put(2131362411, 3);
      sViewsWithIds.put(2131362390, 4);
   }

   public ThumbnailTextItemBinding(View root, DataBindingComponent component) {
      this(root, component, mapBindings(component, root, 5, null, sViewsWithIds));
   }

   private ThumbnailTextItemBinding(View root, DataBindingComponent component, Object[] views) {
      super(component, root, (LinearLayout)views[1], (ImageView)views[4], (TextView)views[3], (TextView)views[2]);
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
