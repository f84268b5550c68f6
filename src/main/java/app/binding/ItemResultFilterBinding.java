/*
 * Binds one result filter row whose root is a LinearLayout. Its single mapped view, slot 1 of a
 * two-slot array, becomes titleText in SingleTextBinding. With no variables or observed fields,
 * mDirtyFlags is 1 after invalidateAll and 0 after executeBindings, which binds nothing, and
 * hasPendingBindings reports whether the flags are non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemResultFilterBinding extends SingleTextBinding
{
	public static final SparseIntArray VIEW_INDEX = new SparseIntArray();

	static
	{
		VIEW_INDEX.put(2131363007, 1);
	}

	public long mDirtyFlags;

	public ItemResultFilterBinding(View itemView, DataBindingComponent bindingComponent)
	{
		this(itemView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, itemView, 2, null, VIEW_INDEX));
	}

	private ItemResultFilterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings)
	{
		super(bindingComponent, root, (TextView) bindings[1]);
		// -1 applies during construction; the invalidateAll call at the end sets it to 1 and asks
		// for a rebind.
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
			this.mDirtyFlags = 0x1;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized(this)
		{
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
