/*
 * Holds the views of the drawer screen as public final fields, so callers reach them without
 * lookups. It also gives one static entry point that inflates the drawer layout and returns the
 * concrete drawer binding. The constructor only stores the views it is handed; subclass
 * constructors choose which view goes into which field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.norlevio.enlightmobile.R;

public abstract class AbstractDrawerBinding extends ViewDataBinding {
   public final TextView titleView;
   public final LinearLayout container;
   public final DrawerLayout drawerLayout;
   public static final int defaultIndex = 0;
   public final ImageView logoView;
   public final TextView subtitleView;
   public final ImageView menuIcon;
   public final NavigationView navigationView;
   public final ProgressBar progressBar;
   public final TextView footerText;

   public AbstractDrawerBinding(Object bindingComponent, View root, TextView titleView, LinearLayout container, DrawerLayout drawerLayout, ImageView logoView, TextView subtitleView, ImageView menuIcon, NavigationView navigationView, ProgressBar progressBar, TextView footerText) {
      // The 0 is the local field count, so the base binding sets up no change observers for this
      // layout.
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.container = container;
      this.drawerLayout = drawerLayout;
      this.logoView = logoView;
      this.subtitleView = subtitleView;
      this.menuIcon = menuIcon;
      this.navigationView = navigationView;
      this.progressBar = progressBar;
      this.footerText = footerText;
   }

   /**
    * Inflates activity_main, not attached to a parent; built straight from the inflated view, so it
    * needs no layout mapper.
    */
   public static AbstractDrawerBinding inflate(LayoutInflater inflater) {
      // With a null parent and attachToParent false, the inflated root takes no layout params from
      // a parent, and the caller must add it to a view tree itself.
      return new DrawerMainBinding(inflater.inflate(R.layout.activity_main, null, false),
              DataBindingUtil.getDefaultComponent());
   }
}
