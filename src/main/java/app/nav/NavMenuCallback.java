/*
 * Forwards item selections from a MenuBuilder to the listener held by a NavigationView, and
 * ignores menu mode changes.
 */
package app.nav;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.navigation.NavigationView;

public final class NavMenuCallback implements MenuBuilder.Callback {
    public final NavigationView navView;

    public NavMenuCallback(NavigationView navView2) {
        navView = navView2;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // The listener is read at each selection, so one set later still gets events, and with
        // none set the selection reports false.
        NavItemSelectListener listener = navView.listener;
        return listener != null && listener.onNavigationItemSelected(menuItem);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
    }
}
