/*
 * Holds the dashboard's views: the included online status binding, a RecyclerView list, three
 * texts and a progress view. It inflates fragment_dashboard into FragmentDashboardBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.R;

public abstract class OrderFragmentBinding extends ViewDataBinding
{
	public final LinearLayout rootLayout;
	/**
	 * This is the included layout's own binding; FragmentDashboardBinding forwards invalidation,
	 * lifecycle owner and execution to it.
	 */
	public final OnlineStatusBinding onlineStatusBinding;
	public final RecyclerView listView;


	public final TextView labelText;

	public final TextView valueText;

	public final TextView dateText;

	// The progress view inside the progress layout.
	public final View progressView;

	public OrderFragmentBinding(Object bindingComponent, View root, LinearLayout rootLayout, OnlineStatusBinding onlineStatusBinding, RecyclerView listView, TextView labelText, TextView valueText, TextView dateText, View progressView)
	{
		// One observed local field, id 0, through which FragmentDashboardBinding hears changes
		// from the online status binding.
		super(bindingComponent, root, 1);
		this.rootLayout = rootLayout;
		this.onlineStatusBinding = onlineStatusBinding;
		this.listView = listView;
		this.labelText = labelText;
		this.valueText = valueText;
		this.dateText = dateText;
		this.progressView = progressView;
	}

	public static final int INDEX = 0;

	/**
	 * Inflates fragment_dashboard, not attached to a parent; built straight from the inflated view.
	 */
	public static OrderFragmentBinding inflate(LayoutInflater inflater)
	{
		return new FragmentDashboardBinding(inflater.inflate(R.layout.fragment_dashboard, null, false),
				DataBindingUtil.getDefaultComponent());
	}
}
