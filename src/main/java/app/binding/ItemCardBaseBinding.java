/*
 * Keeps the views of the result_itme_by_animal layout (two ImageViews, a LinearLayout, a
 * RelativeLayout and three TextViews) in final fields set once by the constructor; inflate obtains
 * the concrete binding, such as ItemRowBinding, through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlevio.enlightmobile.R;

public abstract class ItemCardBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final LinearLayout containerLayout;
    public final RelativeLayout rowLayout;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView detailText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemCardBaseBinding(Object _bindingComponent, View _root
        , ImageView primaryIcon
        , ImageView secondaryIcon
        , LinearLayout containerLayout
        , RelativeLayout rowLayout
        , TextView titleText
        , TextView valueText
        , TextView detailText
    ) {
        // Zero local observed fields, so subclasses have no onFieldChange work.
        super(_bindingComponent, _root, 0);
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.containerLayout = containerLayout;
        this.rowLayout = rowLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.detailText = detailText;
    }

    public static ItemCardBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class mapped to this layout; the cast assumes that
        // class extends ItemCardBaseBinding, as ItemRowBinding does.
        return (ItemCardBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.result_itme_by_animal, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
