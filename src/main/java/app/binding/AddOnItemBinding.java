/*
 * Holds the title text and icon views of one add-on product row, and inflates that row into
 * AddOnProductListItemBinding, which fills these fields from the views it maps.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AddOnItemBinding extends ViewDataBinding
{
	public final TextView titleText;
	public final ImageView iconImage;

	public AddOnItemBinding(View root, ImageView iconImage, TextView titleText, Object bindingComponent)
	{
		// The 0 is the count of observed local fields, so this row tracks none and no field change
		// ever reaches it.
		super(bindingComponent, root, 0);
		this.titleText = titleText;
		this.iconImage = iconImage;
	}

	public static final int INDEX = 0;

	/** Inflates add_on_product_list_item; the binding is built straight from the inflated row. */
	public static AddOnItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	{
		return new AddOnProductListItemBinding(inflater.inflate(com.norlevio.enlightmobile.R.layout.add_on_product_list_item, parent, attachToParent),
				DataBindingUtil.getDefaultComponent());
	}
}
