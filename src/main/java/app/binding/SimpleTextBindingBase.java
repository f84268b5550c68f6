/*
 * Abstract holder for one title TextView with no observed local fields. Its inflate creates the
 * binding for species_list_item and casts it, so that binding must extend this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.norlevio.enlightmobile.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBindingBase extends ViewDataBinding {

    public static final int BINDING_FLAGS = 0;

    public final android.widget.TextView title;

    public SimpleTextBindingBase(Object _bindingComponent, View _root, android.widget.TextView title) {
        super(_bindingComponent, _root, 0);
        this.title = title;
    }

    public static SimpleTextBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (SimpleTextBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.species_list_item, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }
}
