package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonStatusBinding extends ViewDataBinding
{
	public static final int INDEX;

	public ButtonStatusBinding(Object bindingComponent, View root, Button actionButton, OnlineStatusBinding onlineStatusBinding)
	{
		// Count 1 is the one observed local field, the included online status binding.
		super(bindingComponent, root, 1);
		this.actionButton = actionButton;
		this.onlineStatusBinding = onlineStatusBinding;
	}

	public final Button actionButton;
	public final OnlineStatusBinding onlineStatusBinding;

	static
	{
		INDEX = 0;
	}
}
