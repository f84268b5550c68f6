/*
 * Calls Intrinsics.doAsync and Intrinsics.uiThread directly. The first test waits on the Future
 * from doAsync and checks that the task ran off the main looper's thread. It also checks that the
 * uiThread block runs only once the main looper is idled, and receives the same owner object. The
 * second test builds a WeakRefHolder over an empty reference and expects uiThread to return false
 * and run nothing.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.threading.WeakRefHolder;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The async helpers' rules: the task runs off the main thread with a weak reference to its
 * owner, and the owner comes back on the main thread only while it is still there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IntrinsicsTest {

    @Test
    public void taskRunsInTheBackgroundAndHandsTheOwnerBackOnTheMainThread() throws Exception {
        Object owner = new Object();
        AtomicReference<Thread> taskThread = new AtomicReference<>();
        List<Object> handedBack = new ArrayList<>();
        List<Thread> blockThreads = new ArrayList<>();

        // get waits only for the background task; the uiThread block is posted rather than run, so
        // handedBack is still empty afterwards.
        Intrinsics.doAsync(owner, holder -> {
            taskThread.set(Thread.currentThread());
            Intrinsics.uiThread((WeakRefHolder) holder, o -> {
                handedBack.add(o);
                blockThreads.add(Thread.currentThread());
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }).get();

        assertNotSame(Looper.getMainLooper().getThread(), taskThread.get());
        assertTrue(handedBack.isEmpty());
        // Idling the main looper runs the posted block, which records the owner and its own
        // thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, handedBack.size());
        assertSame(owner, handedBack.get(0));
        assertSame(Looper.getMainLooper().getThread(), blockThreads.get(0));
    }

    @Test
    public void nothingRunsOnceTheOwnerIsGone() {
        // A WeakReference to null returns null from get, the same as an owner already collected.
        WeakRefHolder gone = new WeakRefHolder(new WeakReference<>(null));
        List<Object> ran = new ArrayList<>();
        assertFalse(Intrinsics.uiThread(gone, o -> ran.add(o)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.isEmpty());
    }
}
