/*
 * Holds an action button and an included online status binding for the
 * fragment_data_entry_acknowlgedment layout, and inflates that layout with no parent into
 * ButtonStatusBindingImpl.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonStatusBinding extends ViewDataBinding
{
	public static final int INDEX;

	public ButtonStatusBinding(Object bindingComponent, View root, Button actionButton, OnlineStatusBinding onlineStatus)
	{
		// One observed local field is registered, and subclasses receive its changes through
		// onFieldChange.
		super(bindingComponent, root, 1);
		this.actionButton = actionButton;
		this.onlineStatus = onlineStatus;
	}

	public final Button actionButton;
	public final OnlineStatusBinding onlineStatus;

	static
	{
		INDEX = 0;
	}

    /** Inflates fragment_data_entry_acknowlgedment; the binding is built straight from the inflated view. */
    public static ButtonStatusBinding inflate(LayoutInflater inflater) {
        return new ButtonStatusBindingImpl(inflater.inflate(com.norlevio.enlightmobile.R.layout.fragment_data_entry_acknowlgedment, null, false),
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
