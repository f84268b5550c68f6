/*
 * Holds the views of a screen made of a button, a title, a subtitle and an included online status
 * binding; subclasses fill these fields from their mapped view slots. A static inflate method
 * builds an instance from a layout through the data binding library's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlevio.enlightmobile.R;

public abstract class ButtonStatusBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final OnlineStatusBinding status;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    public ButtonStatusBindingBase(Object _bindingComponent, View _root
        , android.widget.Button button
        , OnlineStatusBinding status
        , android.widget.TextView subtitle
        , android.widget.TextView title
        ) {
        // The last argument reserves one observed-field slot, which subclasses use as local field
        // 0 for the contained status binding.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.status = status;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static ButtonStatusBindingBase inflate(LayoutInflater inflater) {
        // A null parent and false leave the inflated root unattached, so the caller must add it to
        // a view hierarchy itself.
        return (ButtonStatusBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.order_submit_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
