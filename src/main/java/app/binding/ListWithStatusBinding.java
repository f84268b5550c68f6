/*
 * Binds a layout with an included online status layout, three buttons, a container, a recycler
 * view and two relative layouts, on top of DialogButtonsBindingBase. The public constructor maps
 * the tree into a nine-slot array and makes sure slot 1 holds a status binding. The private
 * constructor then casts the slots into the base fields. The status binding is contained and
 * observed as local field 0, so its changes and invalidations reach mDirtyFlags, and each
 * executeBindings pass runs it too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class ListWithStatusBinding extends DialogButtonsBindingBase  {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      IncludedLayouts includes = new IncludedLayouts(9);
      sIncludes = includes;
      // The root in slot 0 includes the online_status layout, whose binding is stored at slot 1.
      includes.setIncludes(0, new String[]{"online_status"}, new int[]{1}, new int[]{2131558634});
      sViewsWithIds = new SparseIntArray();
      // These ids fill slots 2 to 8. Slot 2 becomes a local and the rest fill the base fields.
      sViewsWithIds.put(2131362719, 2);
      sViewsWithIds.put(2131362011, 3);
      sViewsWithIds.put(2131362161, 4);
      sViewsWithIds.put(2131362687, 5);
      sViewsWithIds.put(2131362042, 6);
      sViewsWithIds.put(2131362542, 7);
      sViewsWithIds.put(2131362733, 8);
   }

   public ListWithStatusBinding(View root, DataBindingComponent component) {
      this(root, component, withOnlineStatus(component, root,
                mapBindings(component, root, 9, sIncludes, sViewsWithIds)));
   }

    /** Slot 1, the included online status, is bound straight from its view when no mapper bound it. */
    private static Object[] withOnlineStatus(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only when mapping left slot 1 empty is the status binding built from the view tagged as
        // its included layout's root.
        if (bindings[1] == null) {
            bindings[1] = new OnlineStatusBindingImpl(root.findViewWithTag("layout/online_status_0"), bindingComponent);
        }
        return bindings;
    }

   private ListWithStatusBinding(View root, DataBindingComponent component, Object[] views) {
      super(component, root, (Button)views[3], (Button)views[6], (Button)views[4], (LinearLayout)views[7], (OnlineStatusBinding)views[1], (RecyclerView)views[5], (RelativeLayout)views[8]);
      // Views bound by id but kept in no field
      RelativeLayout headerLayout = (RelativeLayout)views[2];
      this.mDirtyFlags = -1L;
      ((RelativeLayout)views[0]).setTag((Object)null);
      // This must follow super, which stores onlineStatus. It makes the status binding send its
      // rebind requests through this binding.
      this.setContainedBinding(this.onlineStatus);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeOnlineStatus(OnlineStatusBinding binding, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0;
      }

      // The flags are cleared first, and then the included binding runs its own pending bindings
      // in the same pass.
      executeBindingsOn(this.onlineStatus);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0) {
            return true;
         }
      }

      // Pending if this binding is dirty or the included status binding still has work.
      return this.onlineStatus.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2;
      }

      this.onlineStatus.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      default:
         return false;
      case 0:
         return this.onChangeOnlineStatus((OnlineStatusBinding)object, fieldId);
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.onlineStatus.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
