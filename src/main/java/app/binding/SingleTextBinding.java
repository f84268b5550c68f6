package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding
{
	public final TextView titleText;

	public SingleTextBinding(Object bindingComponent, View root, TextView titleText)
	{
		// No included binding and nothing observed, so the local field count is 0.
		super(bindingComponent, root, 0);
		this.titleText = titleText;
	}

	public static final int INDEX = 0;
}
