/*
 * Holds a button, a drawer layout and two text views, set once by a concrete subclass. inflate
 * builds that subclass directly from a freshly inflated view rather than through the library's
 * layout lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.norlevio.enlightmobile.R;

public abstract class DrawerButtonBinding extends ViewDataBinding {
    public static final int bindingCount = 0;

    public final Button actionButton;
    public final DrawerLayout drawerLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    public DrawerButtonBinding(Object bindingComponent, View root, Button actionButton, DrawerLayout drawerLayout, TextView titleView, TextView subtitleView) {
        // bindingCount is zero, so no observed field slots are reserved.
        super(bindingComponent, root, bindingCount);
        this.actionButton = actionButton;
        this.drawerLayout = drawerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /** Inflates the sign-in alert screen, the layout this binding is made for. */
    public static DrawerButtonBinding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent and left unattached, so placing it in a window or
        // container is left to the caller.
        return new DrawerLayoutBinding(inflater.inflate(R.layout.login_alert_activity, null, false),
                DataBindingUtil.getDefaultComponent());
    }
}
