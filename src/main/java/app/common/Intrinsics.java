/*
 * Every helper here is static and holds no state apart from the shared token. Each alias method
 * forwards to one core method (areEqual, checkNotNullExpressionValue, checkNotNullParameter,
 * doAsync, uiThread, runOnUi or launch), so changing a core method changes all its aliases. The
 * background path starts in doAsync, which wraps the owner weakly and submits the task to
 * BackgroundExecutor's pool. The task then calls uiThread with its holder, which resolves the
 * owner and runs a block on MainThreadHandler's thread. Fragment blocks go through the fragment's
 * activity instead, and coroutine launches go straight to the kotlinx builders.
 */
package app.common;

import android.app.Activity;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;

import app.core.kotlin.FailureResult;
import app.threading.BackgroundExecutor;
import app.threading.MainThreadHandler;
import app.threading.WeakRefHolder;
import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/**
 * The Kotlin runtime checks and the small async helpers (run a task in the background with a weak
 * reference to its owner, then hand the owner back on the main thread) that the code calls under
 * many class names: RuntimeChecks, RuntimeHelpers, CommonUtils, Checks, NullChecks and the
 * others extend this class and add nothing, so every name answers the same members.
 */
public class Intrinsics {

    // A shared token that DAO holders keep in place of a statement in their provider form.
    public static final Object integerProvider = new Object();

    /**
     * Protected so that the alias subclasses can extend it; no instance is needed because every
     * member is static.
     */
    protected Intrinsics() {
    }

    // ---- null checks and equality ----

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise the first value's equals decides, so an asymmetric
        // equals can make areEqual(a, b) differ from areEqual(b, a).
        return first == null ? second == null : first.equals(second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void requireValue(Object value) {
        checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            // Message example: the expression "view.text" gives "view.text must not be null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void requireResult(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            // Message example: the name "userId" gives "Parameter specified as non-null is null:
            // userId".
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void requireParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireNonNullParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkNotNullParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Message example: the property "binding" gives "lateinit property binding has not been
        // initialized".
        throw new UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNullPointer() {
        throw new NullPointerException();
    }

    // A coroutine result that holds a failure rethrows it.
    public static void throwOnFailure(Object result) {
        // Any other value, null included, counts as a success and passes silently.
        if (result instanceof FailureResult) {
            Throwable exception = ((FailureResult) result).exception;
            // Unchecked throwables are rethrown as they are; a checked exception is wrapped in a
            // RuntimeException, because this method declares none.
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw new RuntimeException(exception);
        }
    }

    // Nulls first, then natural order.
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable first, Comparable second) {
        // The same reference, or two nulls, counts as equal without calling compareTo.
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    @SuppressWarnings("rawtypes")
    public static int compare(Comparable first, Comparable second) {
        return compareValues(first, second);
    }

    // ---- small collection and number helpers ----

    public static <T> List<T> listOf(T element) {
        // The list is fixed-size and holds exactly one element, which may be null; add or remove
        // throws UnsupportedOperationException.
        return Collections.singletonList(element);
    }

    public static IntRange until(int from, int to) {
        // The range is half-open: until(2, 5) is 2..4, and until(5, 5) is 5..4, which is empty. A
        // to of Integer.MIN_VALUE has no to - 1, so the empty range is returned instead of
        // overflowing.
        return to <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(from, to - 1);
    }

    public static IntProgression step(IntProgression progression, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        // The new step keeps the progression's direction: 10 downTo 1 stepped by 3 gets -3.
        int newStep = progression.getStep() > 0 ? step : -step;
        // fromClosedRange trims the last element to one the step reaches: 1..9 with step 3 gives
        // 1, 4, 7.
        return IntProgression.Companion.fromClosedRange(progression.getFirst(), progression.getLast(), newStep);
    }

    public static int Z(float value) {
        // NaN has no integer form, and Math.round would return 0 for it, so it is rejected first.
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Halves round up, so 2.5 gives 3 and -2.5 gives -2; values beyond the int range clamp to
        // Integer.MIN_VALUE or Integer.MAX_VALUE.
        return Math.round(value);
    }

    // Drops the common leading indent and the blank first and last lines.
    public static String m0(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }

    // ---- keyboard ----

    public static View getRootView(Activity activity) {
        // The content view's root is the window's top view, whose height includes the area the
        // keyboard covers.
        return activity.findViewById(android.R.id.content).getRootView();
    }

    // The keyboard is taken as open when it covers more than 100dp of the window.
    public static boolean isKeyboardVisible(Activity activity) {
        View root = getRootView(activity);
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        // Example: the root is 2000 px tall and the visible frame is 1200 px, so 800 px is
        // covered; at a density of 2.75, 100dp is 275 px, so the keyboard counts as open.
        int covered = root.getHeight() - visible.height();
        float threshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
                activity.getResources().getDisplayMetrics());
        return covered > threshold;
    }

    public static boolean isKeyboardOpen(Activity activity) {
        return isKeyboardVisible(activity);
    }

    // ---- background work ----

    /**
     * Runs the task on the background pool with a weak reference to its owner; the task gets the
     * holder of that reference and hands the owner to {@link #uiThread} when it is done.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Future doAsync(Object owner, final Function1 task) {
        // Only a weak reference is held, so a queued or running task does not keep its owner from
        // being collected.
        final WeakRefHolder holder = new WeakRefHolder(new WeakReference(owner));
        // The task's return value is dropped, so the Future's get yields null once the task ends.
        return BackgroundExecutor.executor.submit(() -> {
            try {
                task.invoke(holder);
            } catch (RuntimeException | Error e) {
                // The trace is printed so that a failure shows even when no caller reads the
                // Future; rethrowing still fails the Future, so get() throws ExecutionException.
                e.printStackTrace();
                throw e;
            }
        });
    }

    public static Future runAsync(Object owner, Function1 task) {
        return doAsync(owner, task);
    }

    public static Future executeTask(Object owner, Function1 task) {
        return doAsync(owner, task);
    }

    public static Future execute(Object owner, Function1 task) {
        return doAsync(owner, task);
    }

    public static Future runAction(Object owner, Function1 task) {
        return doAsync(owner, task);
    }

    public static Future runSyncAction(Object owner, Function1 task) {
        return doAsync(owner, task);
    }

    public static Future runWithCallback(Object owner, Function1 task) {
        return doAsync(owner, task);
    }

    public static Future launchInScope(Object owner, Function1 task) {
        return doAsync(owner, task);
    }

    public static Future runOnLifecycleScope(Object owner, Function1 task) {
        return doAsync(owner, task);
    }

    public static Future runInFragment(Object owner, Function1 task) {
        return doAsync(owner, task);
    }

    public static Future runWithFragment(Object owner, Function1 task) {
        return doAsync(owner, task);
    }

    public static Future runOnFragment(Object owner, Function1 task) {
        return doAsync(owner, task);
    }

    public static Future bindTask(Object owner, Function1 task) {
        return doAsync(owner, task);
    }

    public static Future setClick(Object owner, Function1 task) {
        return doAsync(owner, task);
    }

    public static Future runTask(Object owner, Function1 task) {
        return doAsync(owner, task);
    }

    public static Future runInBackground(Object owner, Function1 task) {
        return doAsync(owner, task);
    }

    public static Future run(Object owner, Function1 task) {
        return doAsync(owner, task);
    }

    public static Future launch(Object owner, Function1 task) {
        return doAsync(owner, task);
    }

    /**
     * Hands the owner to the block on the main thread, at once when already there. Answers false,
     * running nothing, once the owner is gone.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean uiThread(WeakRefHolder holder, final Function1 block) {
        // The owner is read once and then kept strongly, so it cannot vanish between the null
        // check and the block.
        final Object owner = holder.ref.get();
        if (owner == null) {
            return false;
        }
        // On the main thread the block runs synchronously, before uiThread returns; on any other
        // thread it is queued and runs later.
        if (Thread.currentThread() == MainThreadHandler.mainThread) {
            block.invoke(owner);
        } else {
            MainThreadHandler.handler.post(() -> block.invoke(owner));
        }
        // True means only that the block ran or was queued, not that a queued block has finished.
        return true;
    }

    public static boolean postToUiThread(WeakRefHolder holder, Function1 block) {
        return uiThread(holder, block);
    }

    public static boolean runOnUiThread(WeakRefHolder holder, Function1 block) {
        return uiThread(holder, block);
    }

    // Runs the block on the main thread with the fragment, while it is attached.
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void runOnUi(final Fragment fragment, final Function1 block) {
        // getActivity is null once the fragment is detached, and then the block is dropped without
        // notice.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // Activity.runOnUiThread runs the block at once when already on the UI thread and
            // posts it otherwise.
            activity.runOnUiThread(() -> block.invoke(fragment));
        }
    }

    public static void runOnUiThread(Fragment fragment, Function1 block) {
        runOnUi(fragment, block);
    }

    // ---- coroutines ----

    public static CoroutineScope createScope(CoroutineContext context) {
        // The factory adds a Job when the context has none, so cancelling this scope cancels every
        // coroutine launched in it.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    // Starts the block in the scope; a null context adds nothing to the scope's own.
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // CoroutineStart.DEFAULT dispatches the block at once rather than waiting for a start
        // call.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    public static Job launchCoroutine(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }
}
