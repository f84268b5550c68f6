package app.toolbar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorToolbar extends Toolbar implements CoordinatorLayout.AttachedBehavior {

    public static final int DEFAULT_STATE = 0;

    /**
     * Passes a null context to Toolbar, so subclasses must not depend on a context being
     * available.
     */
    protected CoordinatorToolbar() {
        super(null);
    }

}
