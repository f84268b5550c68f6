/*
 * Binds one order sample row. mapBindings fills an 8-slot array from the row, with slot 0 as the
 * root RelativeLayout. The constructor passes a layout, a RecyclerView and five text views to
 * RecyclerListBindingBase. The row has no variables or observed fields, so mDirtyFlags only moves
 * between 1, set by invalidateAll, and 0, cleared by executeBindings, which binds nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemOrderSampleBinding extends RecyclerListBindingBase
{
	public static final SparseIntArray VIEW_INDEX;

	static
	{
		VIEW_INDEX = new SparseIntArray();
		// Each id gives the slot of its view; all of slots 1 to 7 are passed to the base
		// constructor.
		VIEW_INDEX.put(2131362427, 1);
		VIEW_INDEX.put(2131363058, 2);
		VIEW_INDEX.put(2131363045, 3);
		VIEW_INDEX.put(2131363043, 4);
		VIEW_INDEX.put(2131363037, 5);
		VIEW_INDEX.put(2131362766, 6);
		VIEW_INDEX.put(2131363061, 7);
	}

	public long mDirtyFlags;

	public ItemOrderSampleBinding(View itemView, DataBindingComponent bindingComponent)
	{
		this(itemView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, itemView, 8, null, VIEW_INDEX));
	}

	private ItemOrderSampleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings)
	{
		// The text views go in as slots 5, 4, 3, 2 and 7, which is not slot order, so any change
		// to VIEW_INDEX must keep these positions matched.
		super(bindingComponent, root, (LinearLayout) bindings[1], (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView)
				bindings[7]);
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
