/*
 * Holds a linear layout and three text views for the item_sample_detail layout, and inflates that
 * layout through the library's inflation path, casting the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.norlevio.enlightmobile.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearCardsBinding extends ViewDataBinding
{
	public static final int INDEX;

	public final LinearLayout rootLayout;
	public final TextView firstText;
	public final TextView secondText;
	public final TextView thirdText;

	static
	{
		INDEX = 0;
	}

	public LinearCardsBinding(Object bindingComponent, View root, LinearLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText)
	{
		// No observed local fields are registered, so no change notifications reach this binding.
		super(bindingComponent, root, 0);
		this.rootLayout = rootLayout;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}

    public static LinearCardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast throws ClassCastException if the binding registered for this layout is of
        // another type.
        return (LinearCardsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sample_detail, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }
}
