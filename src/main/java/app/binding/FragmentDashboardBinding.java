/*
 * Binds the dashboard layout. mapBindings fills a 12-slot array, withOnlineStatus makes sure slot
 * 1 holds an OnlineStatusBinding, and the constructor hands the slots to OrderFragmentBinding by
 * position. mDirtyFlags gets 2 from invalidateAll and gains 1 when the included status binding
 * reports field 0. executeBindings clears the flags and runs the included binding, and pending
 * checks and lifecycle owner calls are forwarded to it as well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.R;

public final class FragmentDashboardBinding extends OrderFragmentBinding
{
	public static final IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_INDEX;

	static
	{
		INCLUDES = new IncludedLayouts(12);
		INCLUDES.setIncludes(0, new String[] { "online_status" }, new int[] { 1 }, new int[] { 2131558634 });
		VIEW_INDEX = new SparseIntArray();
		// Each id maps to the slot its view takes; the constructor reads slots 3, 4, 5, 6, 8 and
		// 10 from these.
		VIEW_INDEX.put(2131362720, 2);
		VIEW_INDEX.put(2131363000, 3);
		VIEW_INDEX.put(2131362999, 4);
		VIEW_INDEX.put(2131363029, 5);
		VIEW_INDEX.put(2131362770, 6);
		VIEW_INDEX.put(2131362200, 7);
		VIEW_INDEX.put(2131362437, 8);
		VIEW_INDEX.put(2131362624, 9);
		VIEW_INDEX.put(2131362625, 10);
		VIEW_INDEX.put(2131362436, 11);
	}

	public long mDirtyFlags;

	public FragmentDashboardBinding(View root, DataBindingComponent bindingComponent)
	{
		// withOnlineStatus runs before the private constructor, so slot 1 already holds a binding
		// when the base stores it.
		this(root, bindingComponent, withOnlineStatus(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_INDEX)));
	}

	/** Slot 1, the included online status, is bound straight from its view when no mapper bound it. */
	private static Object[] withOnlineStatus(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Only a null slot is replaced; a binding that mapBindings already made is kept.
		if (bindings[1] == null)
		{
			bindings[1] = new OnlineStatusBindingImpl(root.findViewById(R.id.online_status), bindingComponent);
		}
		return bindings;
	}

	private FragmentDashboardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings)
	{
		// Slot 8 is rootLayout and slot 6 is the list. The texts go in as label 4, value 3, date
		// 5; slot 10 is the progress view.
		super(bindingComponent, root, (LinearLayout) bindings[8], (OnlineStatusBinding) bindings[1], (RecyclerView) bindings[6], (TextView)
				bindings[4], (TextView) bindings[3], (TextView) bindings[5], (View) bindings[10]);
		this.mDirtyFlags = -1;
		((RelativeLayout)bindings[0]).setTag(null);

		// Links the included binding to this one so that its rebinds run as part of this binding's
		// pass.
		setContainedBinding(this.onlineStatusBinding);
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
		// Returns true if the included binding still has work, even when this binding's own flags
		// are 0.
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
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		switch (localFieldId)
		{
			case 0:
			{
				return onChangeOnlineStatusBinding((OnlineStatusBinding) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeOnlineStatusBinding(OnlineStatusBinding binding, int fieldId)
	{
		// Only field id 0 sets the 1 bit and asks for a rebind; other ids return false.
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
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
	{
		super.setLifecycleOwner(lifecycleOwner);
		this.onlineStatusBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void executeBindings()
	{
		synchronized(this)
		{
			this.mDirtyFlags = 0;
		}
		// Runs the included binding after this binding's flags are cleared.
		executeBindingsOn(this.onlineStatusBinding);
	}
}
