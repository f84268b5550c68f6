/*
 * Abstract FrameLayout base that subclasses extend.
 */
package app.nav;

import android.widget.FrameLayout;

public abstract class BaseFrameLayout extends FrameLayout {
    protected BaseFrameLayout() {
        super(null);
    }
}
