/*
 * A binding base with no view fields of its own, which registers no observed local fields with the
 * library.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SampleDetailsFragment extends ViewDataBinding
{
	public SampleDetailsFragment(Object bindingComponent, View root)
	{
		super(bindingComponent, root, 0);
	}

	public static final int BINDING_INDEX = 0;
}
