package app.toolbar;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorToolbar extends Toolbar implements CoordinatorLayout.AttachedBehavior {

    public static final int DEFAULT_STATE = 0;

    /**
     * Passes the subclass's context on to Toolbar, which reads its styled attributes from it.
     */
    protected CoordinatorToolbar(Context context) {
        super(context);
    }

}
