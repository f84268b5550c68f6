package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AddOnItemBinding extends ViewDataBinding
{
	public final TextView titleText;
	public final ImageView iconImage;

	/**
	 * Unlike the other bases, the binding component comes last, and the icon comes before the
	 * title.
	 */
	public AddOnItemBinding(View root, ImageView iconImage, TextView titleText, Object bindingComponent)
	{
		super(bindingComponent, root, 0);
		this.titleText = titleText;
		this.iconImage = iconImage;
	}

	public static final int INDEX = 0;
}
