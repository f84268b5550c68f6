/*
 * Binds a layout with an included online status layout, a recycler view, a button and a container.
 * The public constructor maps the view tree into a five-slot array and makes sure slot 1 holds a
 * status binding. The private constructor then casts the slots into fields. The only tracked state
 * is mDirtyFlags, which invalidateAll, onFieldChange and executeBindings set and clear under this
 * binding's lock.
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

public final class ButtonListWithStatusBinding extends AbstractListWithStatusBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      IncludedLayouts includes = new IncludedLayouts(5);
      sIncludes = includes;
      // The root in slot 0 includes the layout named online_status, and that layout's binding is
      // stored in slot 1 of the mapped array.
      includes.setIncludes(0, new String[]{"online_status"}, new int[]{1}, new int[]{2131558634});
      sViewsWithIds = new SparseIntArray();
      // mapBindings matches each key against a view id and stores that view in the slot given as
      // the value.
      sViewsWithIds.put(2131362761, 2);
      sViewsWithIds.put(2131362013, 3);
      sViewsWithIds.put(2131362542, 4);
   }

   public ButtonListWithStatusBinding(View root, DataBindingComponent component) {
      this(root, component, withOnlineStatus(component, root,
                mapBindings(component, root, 5, sIncludes, sViewsWithIds)));
   }

    /** Slot 1, the included online status, is bound straight from its view when no mapper bound it. */
    private static Object[] withOnlineStatus(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When mapping left slot 1 empty, the status binding is built from the view tagged as the
        // included layout's root, so the private constructor's cast receives a binding object.
        if (bindings[1] == null) {
            bindings[1] = new OnlineStatusBindingImpl(root.findViewWithTag("layout/online_status_0"), bindingComponent);
        }
        return bindings;
    }

   private ButtonListWithStatusBinding(View root, DataBindingComponent component, Object[] views) {
      super(component, root, (Button)views[3], (LinearLayout)views[4], (OnlineStatusBinding)views[1], (RecyclerView)views[2]);
      this.mDirtyFlags = -1L;
      ((RelativeLayout)views[0]).setTag((Object)null);
      // Registers the status binding as contained, so its rebind requests go through this binding.
      this.setContainedBinding(this.onlineStatus);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeOnlineStatus(OnlineStatusBinding binding, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            // A change on the status binding adds bit 1. After invalidateAll has set 2, this gives
            // 3, and executeBindings resets it to 0.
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

      executeBindingsOn(this.onlineStatus);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0) {
            return true;
         }
      }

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
