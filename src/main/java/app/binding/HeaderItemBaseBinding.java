/*
 * Keeps the views of the data_list_item layout (a root LinearLayout, two ImageViews and two
 * TextViews) in final fields set once by the constructor; inflate obtains the concrete binding
 * through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.norlevio.enlightmobile.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderItemBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout rootLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public HeaderItemBaseBinding(Object _bindingComponent, View _root
        , LinearLayout rootLayout
        , ImageView leftIcon
        , ImageView rightIcon
        , TextView titleText
        , TextView subtitleText
    ) {
        // Zero local observed fields: nothing in this binding watches an observable.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static HeaderItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal goes through DataBindingUtil, which builds the binding class mapped to
        // data_list_item; the cast holds only if that class extends this one.
        return (HeaderItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.data_list_item, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }
}
