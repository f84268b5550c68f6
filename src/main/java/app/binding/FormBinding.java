/*
 * Binds the form layout. The public constructor maps the view tree into an 18-slot array through
 * the id table. The private constructor casts nine slots into the fields of AbstractFormBinding
 * and the other nine into locals. Slot 0, the root, becomes the panel field. Nothing is observed
 * and no variable is stored, so the binding cycle only sets and clears one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;

public final class FormBinding extends AbstractFormBinding {
   /**
    * Maps 17 view ids to slots 1 to 17, leaving slot 0 for the root.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362828, 1);
      sViewsWithIds.put(2131362452, 2);
      sViewsWithIds.put(2131362163, 3);
      sViewsWithIds.put(2131362158, 4);
      sViewsWithIds.put(2131362604, 5);
      sViewsWithIds.put(2131362864, 6);
      sViewsWithIds.put(2131362827, 7);
      sViewsWithIds.put(2131362224, 8);
      sViewsWithIds.put(2131362689, 9);
      sViewsWithIds.put(2131362634, 10);
      sViewsWithIds.put(2131362454, 11);
      sViewsWithIds.put(2131362732, 12);
      sViewsWithIds.put(2131362585, 13);
      sViewsWithIds.put(2131362059, 14);
      sViewsWithIds.put(2131363125, 15);
      sViewsWithIds.put(2131363091, 16);
      sViewsWithIds.put(2131362035, 17);
   }

   public FormBinding(View root, DataBindingComponent component) {
      this(root, component, mapBindings(component, root, 18, null, sViewsWithIds));
   }

   private FormBinding(View root, DataBindingComponent component, Object[] views) {
      // The base constructor's parameter order differs from its field order, so check the
      // slot-to-field pairs here when the layout changes. For example, slot 14 is saveButton, 13
      // is retryButton, 9 is actionButton and 7 is secondaryButton.
      super(component, root, (Button)views[14], (EditText)views[3], (ImageView)views[8], (RelativeLayout)views[0], (Button)views[13], (ProgressBar)views[10], (Button)views[9], (Button)views[7], (TextView)views[16]);
      // Views bound by id but kept in no field
      FrameLayout frameLayout = (FrameLayout)views[17];
      TextInputLayout textInputLayout = (TextInputLayout)views[4];
      LinearLayout innerLayout = (LinearLayout)views[2];
      RelativeLayout firstRowLayout = (RelativeLayout)views[11];
      TextInputEditText textInputEditText = (TextInputEditText)views[5];
      RelativeLayout secondRowLayout = (RelativeLayout)views[12];
      LinearLayout outerLayout = (LinearLayout)views[1];
      EventHandlingSpinner spinner = (EventHandlingSpinner)views[6];
      ImageView extraImage = (ImageView)views[15];
      this.mDirtyFlags = -1L;
      // panel is the root, so this clears the tag mapBindings read from it before setRootTag
      // stores this binding on the root view.
      this.panel.setTag((Object)null);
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
         // 1 marks the binding dirty, so hasPendingBindings reports true until executeBindings
         // resets the flag to 0.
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
