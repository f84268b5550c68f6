/*
 * Binds one result row. mapBindings fills an 8-slot array from the row, with slot 0 as the root
 * LinearLayout, and the constructor hands slots 1 to 7 to DetailRowBinding. The row has no
 * variables or observed fields, so invalidateAll only sets mDirtyFlags to 1 and executeBindings
 * only clears it.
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

public final class ItemResultsBinding extends DetailRowBinding
{
	public static final SparseIntArray VIEW_INDEX = new SparseIntArray();

	static
	{
		VIEW_INDEX.put(2131363063, 1);
		VIEW_INDEX.put(2131363048, 2);
		VIEW_INDEX.put(2131363058, 3);
		VIEW_INDEX.put(2131363070, 4);
		VIEW_INDEX.put(2131363042, 5);
		VIEW_INDEX.put(2131362745, 6);
		VIEW_INDEX.put(2131362383, 7);
	}

	public long mDirtyFlags;

	public ItemResultsBinding(View itemView, DataBindingComponent bindingComponent)
	{
		this(itemView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, itemView, 8, null, VIEW_INDEX));
	}

	private ItemResultsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings)
	{
		// Slots go in as image 7, row layout 6, title 5, subtitle 2, detail 3, time 1 and status
		// 4, so any change to VIEW_INDEX means checking this order.
		super(bindingComponent, root, (ImageView) bindings[7], (RelativeLayout) bindings[6], (TextView) bindings[5], (TextView) bindings
				[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4]);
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
		// Any non-zero flag counts as pending, including the -1 set during construction.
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
