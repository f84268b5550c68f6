/*
 * Binds the form. mapBindings walks the inflated tree into a 34-slot array, with slot 0 as the
 * root, slot 1 as the included online status binding and slots 2 to 33 as views with ids. The
 * constructor passes these slots by position to DairyFormBinding. mDirtyFlags gets 2 from
 * invalidateAll and gains 1 when the included binding reports a change. Invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to the included binding, so both
 * bindings refresh together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;
import com.norlevio.enlightmobile.widgets.SPEditText;

public final class FragmentDairyDataEntryUsBinding extends DairyFormBinding
{
	public static final IncludedLayouts INCLUDED_LAYOUTS;
	public static final SparseIntArray VIEW_IDS;

	static
	{
		INCLUDED_LAYOUTS = new IncludedLayouts(34);
		// The include sits in the layout at index 0, the root, and its binding goes into slot 1 of
		// the array.
		INCLUDED_LAYOUTS.setIncludes(0, new String[] { "online_status" }, new int[] { 1 }, new int[] { 2131558634 });
		VIEW_IDS = new SparseIntArray();
		// Each id maps to the slot its view takes in the bindings array.
		VIEW_IDS.put(2131361878, 2);
		VIEW_IDS.put(2131362138, 3);
		VIEW_IDS.put(2131362350, 4);
		VIEW_IDS.put(2131362144, 5);
		VIEW_IDS.put(2131362349, 6);
		VIEW_IDS.put(2131362118, 7);
		VIEW_IDS.put(2131362000, 8);
		VIEW_IDS.put(2131362006, 9);
		VIEW_IDS.put(2131362189, 10);
		VIEW_IDS.put(2131362190, 11);
		VIEW_IDS.put(2131362867, 12);
		VIEW_IDS.put(2131362296, 13);
		VIEW_IDS.put(2131361933, 14);
		VIEW_IDS.put(2131362846, 15);
		VIEW_IDS.put(2131362133, 16);
		VIEW_IDS.put(2131362744, 17);
		VIEW_IDS.put(2131362950, 18);
		VIEW_IDS.put(2131362356, 19);
		VIEW_IDS.put(2131362377, 20);
		VIEW_IDS.put(2131362141, 21);
		VIEW_IDS.put(2131362140, 22);
		VIEW_IDS.put(2131362192, 23);
		VIEW_IDS.put(2131362237, 24);
		VIEW_IDS.put(2131361871, 25);
		VIEW_IDS.put(2131361873, 26);
		VIEW_IDS.put(2131362699, 27);
		VIEW_IDS.put(2131362695, 28);
		VIEW_IDS.put(2131362773, 29);
		VIEW_IDS.put(2131362012, 30);
		VIEW_IDS.put(2131362235, 31);
		VIEW_IDS.put(2131362199, 32);
		VIEW_IDS.put(2131362201, 33);
	}

	public long mDirtyFlags;

	public FragmentDairyDataEntryUsBinding(View root, DataBindingComponent bindingComponent)
	{
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 34, INCLUDED_LAYOUTS, VIEW_IDS));
	}

	private FragmentDairyDataEntryUsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings)
	{
		super(bindingComponent, root, (LinearLayout) bindings[25], (Button) bindings[26], (MaterialCheckBox) bindings[8],
				(MaterialCheckBox) bindings[9], (LinearLayout) bindings[30], (SPEditText) bindings[7], (TextView) bindings[16],
				(AutoCompleteTextView) bindings[3], (EditText) bindings[22], (EditText) bindings[21], (AutoCompleteTextView) bindings
						[5], (TextView) bindings[10], (LinearLayout) bindings[11], (View) bindings[23], (FloatingActionButton) bindings
						[32], (FloatingActionButton) bindings[33], (RelativeLayout) bindings[31], (ImageView) bindings[13], (ImageView)
						bindings[6], (ImageView) bindings[4], (EditText) bindings[19], (ImageView) bindings[20], (OnlineStatusBinding)
						bindings[1], (LinearLayout) bindings[28], (Button) bindings[27], (RelativeLayout) bindings[17], (RelativeLayout)
						bindings[0], (Button) bindings[29], (EventHandlingSpinner) bindings[15], (EventHandlingSpinner) bindings[12],
						(TextInputLayout) bindings[18]);
		// -1 sets every bit during construction; the invalidateAll call below then replaces it
		// with 2.
		this.mDirtyFlags = -1;
		// Links the included binding to this one so that its rebinds run as part of this binding's
		// pass.
		setContainedBinding(this.onlineStatusBinding);
		this.actionLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll()
	{
		synchronized(this)
		{
			this.mDirtyFlags = 2;
		}
		// The included binding is invalidated too, so a full refresh also covers the status views.
		this.onlineStatusBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized(this)
		{
			if (this.mDirtyFlags != 0)
			{
				return true;
			}
		}
		// Pending work in the included binding counts as pending here even when this binding's own
		// flags are 0.
		if (this.onlineStatusBinding.hasPendingBindings())
		{
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)
	{
		return true;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
	{
		super.setLifecycleOwner(lifecycleOwner);
		// The included binding gets the same owner, so both bindings follow the same lifecycle.
		this.onlineStatusBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		switch (localFieldId)
		{
			// Local field 0 is the included online status binding; any other id is ignored and
			// returns false.
			case 0:
				return onChangeOnlineStatusBinding((OnlineStatusBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeOnlineStatusBinding(OnlineStatusBinding binding, int fieldId)
	{
		// Only field id 0 sets the 1 bit, and returning true asks for a rebind; other ids mark
		// nothing and return false.
		if (fieldId == 0)
		{
			synchronized(this)
			{
				this.mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings()
	{
		synchronized(this)
		{
			this.mDirtyFlags = 0;
		}
		// Runs the included binding's pending work after this binding's flags are cleared.
		executeBindingsOn(this.onlineStatusBinding);
	}
}
