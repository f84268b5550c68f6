/*
 * Binds one add-on product row. The constructor maps the inflated row's views into a three-slot
 * array, hands slots 2 and 1 to the base as icon and title, and then marks everything dirty. The
 * dirty state is a single flag that invalidateAll sets and executeBindings clears; executeBindings
 * binds no values because the layout declares no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AddOnProductListItemBinding extends AddOnItemBinding
{
	/**
	 * Maps each view id to a slot in the bindings array; slot 0 is the root, so these two ids take
	 * slots 1 and 2.
	 */
	public static final SparseIntArray VIEW_INDEX = new SparseIntArray();

	static
	{
		VIEW_INDEX.put(2131361874, 1);
		VIEW_INDEX.put(2131362385, 2);
	}

	public long mDirtyFlags;

	public AddOnProductListItemBinding(View itemView, DataBindingComponent bindingComponent)
	{
		this(itemView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, itemView, 3, null, VIEW_INDEX));
	}

	private AddOnProductListItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings)
	{
		super(root, (ImageView) bindings[2], (TextView) bindings[1], bindingComponent);
		this.mDirtyFlags = -1;
		((RelativeLayout)bindings[0]).setTag(null);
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
