package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlevio.enlightmobile.R;

public abstract class DetailRowBinding extends ViewDataBinding
{
	public static final int INDEX;
	public final ImageView imageView;
	public final RelativeLayout rowLayout;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView detailText;
	public final TextView timeText;
	public final TextView statusText;

	static
	{
		INDEX = 0;
	}

	/**
	 * Subclasses pass the image, the row layout, then five texts in this order. The texts share a
	 * type, so a swap compiles silently.
	 */
	public DetailRowBinding(Object bindingComponent, View root, ImageView imageView, RelativeLayout rowLayout, TextView titleText, TextView subtitleText,TextView detailText,
							   TextView timeText, TextView statusText)
	{
		// No included binding, so nothing is observed.
		super(bindingComponent, root, 0);
		this.imageView = imageView;
		this.rowLayout = rowLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.detailText = detailText;
		this.timeText = timeText;
		this.statusText = statusText;
	}

	public static DetailRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return (DetailRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_results, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}
}
