/*
 * Abstract holder for a container layout and two text views, with an inflate helper that creates
 * the binding for select_list_item through DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.norlevio.enlightmobile.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    public static final int BINDING_FLAGS = 0;

    public final android.widget.LinearLayout container;

    public final android.widget.TextView subtitle;

    public final android.widget.TextView title;

    /**
     * Passes 0 observed local fields to ViewDataBinding; the subclass constructor has already
     * found the views it passes in.
     */
    public HeaderBinding(Object _bindingComponent, View _root, android.widget.LinearLayout container, android.widget.TextView subtitle, android.widget.TextView title) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast only succeeds if the binding created for select_list_item is a HeaderBinding.
        return (HeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.select_list_item, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }
}
