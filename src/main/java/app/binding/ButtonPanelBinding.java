/*
 * Holds a button, two text views and an included online status binding for a layout, each set once
 * by a concrete subclass that maps them from the inflated view tree. That subclass does the
 * binding work; this type only keeps the references.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    public static final int bindingCount = 0;

    public final Button buttonView;
    public final OnlineStatusBinding onlineStatus;
    public final TextView titleView;
    public final TextView subtitleView;

    public ButtonPanelBinding(Object bindingComponent, View root, Button buttonView, OnlineStatusBinding onlineStatus, TextView titleView, TextView subtitleView) {
        // one observed field: the included online status binding
        super(bindingComponent, root, 1);
        this.buttonView = buttonView;
        this.onlineStatus = onlineStatus;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
