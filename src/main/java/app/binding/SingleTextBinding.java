/*
 * Holds the single title text of the item_result_filter row and inflates that layout through the
 * library lookup, casting the result. ItemResultFilterBinding supplies the view from its slot 1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlevio.enlightmobile.R;

public abstract class SingleTextBinding extends ViewDataBinding
{
	public final TextView titleText;

	public SingleTextBinding(Object bindingComponent, View root, TextView titleText)
	{
		// No observed local fields are registered.
		super(bindingComponent, root, 0);
		this.titleText = titleText;
	}

	public static final int INDEX = 0;

	public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return (SingleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_result_filter, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}
}
