/*
 * Data binding for a layout with no variables. invalidateAll sets the single dirty bit and asks
 * for a rebind, executeBindings clears the bit, and hasPendingBindings reports whether it is still
 * set.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.SampleDetailsFragment;

/**
 * Binding for test1, a layout with only a root view. It has no variables and no observed fields.
 */
public final class Test1Binding extends SampleDetailsFragment
{
	public long mDirtyFlags;

	public Test1Binding(View root, DataBindingComponent bindingComponent)
	{
		// Array size 1 holds just the root. No ids are mapped, so null is passed for both the
		// include table and the id table.
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	private Test1Binding(View root, DataBindingComponent bindingComponent, Object[] bindings)
	{
		super(bindingComponent, root);
		// All bits are set until invalidateAll replaces them with 1.
		this.mDirtyFlags = -1;
		((LinearLayout)bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll()
	{
		synchronized(this)
		{
			this.mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized(this)
		{
			// The flags are zero only after executeBindings has run since the last invalidateAll.
			if (this.mDirtyFlags == 0)
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)
	{
			return true;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// No observable fields are bound, so no change ever needs a rebind.
		return false;
	}

	@Override
	public final void executeBindings()
	{
		synchronized(this)
		{
			this.mDirtyFlags = 0;
		}
	}
}
