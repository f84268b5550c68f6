/*
 * Builds the smallest CoordinatorToolbar subclass on a Robolectric activity and checks that the
 * view keeps that activity as its context and returns the title set on it.
 */
package app.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A toolbar built on CoordinatorToolbar gets the screen's context and takes a title. */
@RunWith(RobolectricTestRunner.class)
public class CoordinatorToolbarTest {
    /**
     * Its only override makes getBehavior return null, so no coordinator behavior takes part in
     * the test.
     */
    static final class TitleBar extends CoordinatorToolbar {
        TitleBar(Context context) {
            super(context);
        }

        @Override
        public CoordinatorLayout.Behavior getBehavior() {
            return null;
        }
    }

    @Test
    public void aSubclassIsBuiltWithItsScreensContext() {
        // setup() takes the activity through its start-up calls, so the context is a live screen.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        TitleBar bar = new TitleBar(screen);
        bar.setTitle("Herd");
        assertSame(screen, bar.getContext());
        assertEquals("Herd", bar.getTitle().toString());
    }
}
