/*
 * Uses assertSame to check what the app's accessors hand out against the static fields
 * ApplicationClass set when Robolectric created it from the manifest. Three things are checked:
 * the application context, the roomSingleton database, and one object reached through i_2.h() and
 * through both AppContainerProvider accessors. Identity, not equality, is checked, so any accessor
 * that hands out a fresh copy fails.
 */
package kotlinx.coroutines.scheduling;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The locator hands out what the app started with: the application's context, the database
 * ApplicationClass opened, and one ServiceLocator for every caller under either name.
 */
@RunWith(RobolectricTestRunner.class)
public class LocatorTest {

    @Test
    public void handsOutTheContextAndDatabaseTheAppStartedWith() {
        // Robolectric created ApplicationClass from the manifest and ran its onCreate.
        assertSame(RuntimeEnvironment.getApplication(), ApplicationClass.appContext);
        assertSame(ApplicationClass.appContext, i_2.d());
        assertSame(ApplicationClass.roomSingleton, i_2.i());
        // AppContainerProvider.database() must return the very roomSingleton ApplicationClass
        // opened.
        assertSame(ApplicationClass.roomSingleton, AppContainerProvider.database());
    }

    @Test
    public void oneServiceLocatorUnderEveryName() {
        assertNotNull(i_2.h());
        assertSame(i_2.h(), i_2.h());
        // getServiceLocator() and get() must both hand back that same object.
        assertSame(i_2.h(), AppContainerProvider.getServiceLocator());
        assertSame(i_2.h(), AppContainerProvider.get());
    }
}
