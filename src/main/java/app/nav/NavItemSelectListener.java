/*
 * Receives navigation menu selections; NavMenuCallback returns its boolean.
 */
package app.nav;

import android.view.MenuItem;

public interface NavItemSelectListener {
    boolean onNavigationItemSelected(MenuItem item);
}
