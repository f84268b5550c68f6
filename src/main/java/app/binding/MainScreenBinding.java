/*
 * Binds the main screen layout to AbstractMainScreenBinding: a floating action button, linear and
 * relative layouts, many text views and an included online status binding. The public constructor
 * maps the tree into a 29-slot array. Slot 0 is the root, slot 1 is the included status binding,
 * and slots 2 to 28 come from the id table. The private constructor casts them into base fields or
 * into locals such as the tab layout and view pager. The status binding is contained and observed,
 * so its dirty state flows into mDirtyFlags and is cleared through executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class MainScreenBinding extends AbstractMainScreenBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bit 1 is set by changes in the status binding and the value 2 by invalidateAll. The value is
    * -1 only during construction.
    */
   public long mDirtyFlags;

   static {
      IncludedLayouts includes = new IncludedLayouts(29);
      sIncludes = includes;
      // Declares that the root includes online_status and that its binding goes in slot 1.
      includes.setIncludes(0, new String[]{"online_status"}, new int[]{1}, new int[]{2131558634});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131363059, 2);
      sViewsWithIds.put(2131363075, 3);
      sViewsWithIds.put(2131363058, 4);
      sViewsWithIds.put(2131363042, 5);
      sViewsWithIds.put(2131363038, 6);
      sViewsWithIds.put(2131363073, 7);
      sViewsWithIds.put(2131363044, 8);
      sViewsWithIds.put(2131363047, 9);
      sViewsWithIds.put(2131362418, 10);
      sViewsWithIds.put(2131362815, 11);
      sViewsWithIds.put(2131363017, 12);
      sViewsWithIds.put(2131362367, 13);
      sViewsWithIds.put(2131362813, 14);
      sViewsWithIds.put(2131363012, 15);
      sViewsWithIds.put(2131362373, 16);
      sViewsWithIds.put(2131362419, 17);
      sViewsWithIds.put(2131362734, 18);
      sViewsWithIds.put(2131362816, 19);
      sViewsWithIds.put(2131362814, 20);
      sViewsWithIds.put(2131362366, 21);
      sViewsWithIds.put(2131362812, 22);
      sViewsWithIds.put(2131362372, 23);
      sViewsWithIds.put(2131362913, 24);
      sViewsWithIds.put(2131362597, 25);
      sViewsWithIds.put(2131362826, 26);
      sViewsWithIds.put(2131362733, 27);
      sViewsWithIds.put(2131362203, 28);
   }

   public MainScreenBinding(View root, DataBindingComponent component) {
      // Slot 1 is filled only by mapBindings resolving the include described in sIncludes; no
      // fallback lookup by tag is made here.
      this(root, component, mapBindings(component, root, 29, sIncludes, sViewsWithIds));
   }

   private MainScreenBinding(View root, DataBindingComponent component, Object[] views) {
      super(component, root, (FloatingActionButton)views[28], (LinearLayout)views[10], (LinearLayout)views[17], (OnlineStatusBinding)views[1], (RelativeLayout)views[27], (RelativeLayout)views[22], (RelativeLayout)views[14], (RelativeLayout)views[20], (RelativeLayout)views[11], (TextView)views[19], (TextView)views[26], (TextView)views[6], (TextView)views[5], (TextView)views[8], (TextView)views[9], (TextView)views[15], (TextView)views[4], (TextView)views[2], (TextView)views[12], (TextView)views[7], (TextView)views[3]);
      // Views bound by id but kept in no field
      ImageView firstIcon = (ImageView)views[21];
      ImageView secondIcon = (ImageView)views[13];
      ImageView thirdIcon = (ImageView)views[23];
      ImageView fourthIcon = (ImageView)views[16];
      ViewPager2 viewPager = (ViewPager2)views[25];
      RelativeLayout rowLayout = (RelativeLayout)views[18];
      TabLayout tabLayout = (TabLayout)views[24];
      this.mDirtyFlags = -1L;
      ((RelativeLayout)views[0]).setTag((Object)null);
      // Links the included binding so its rebind requests go through this binding. onFieldChange
      // case 0 then handles that binding's field changes.
      this.setContainedBinding(this.onlineStatus);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeOnlineStatus(OnlineStatusBinding binding, int fieldId) {
      // Only fieldId 0 marks this binding dirty; for any other id the method returns false,
      // meaning the change was not handled.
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

      // The included binding is invalidated too, so the next pass rebinds both.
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
      // The included binding gets the same owner, so it follows this screen's lifecycle.
      this.onlineStatus.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
