/*
 * Drives the app under Robolectric as a phone would, shared by every test. launchSplash prepares
 * the fake backend, Retrofit's main-thread callbacks, the manifest's content providers and the
 * scanner service, in that order, and only then launches the splash. run advances the main looper
 * in 200 ms steps and lets background threads work on the real clock. After each step it launches
 * any activities the app started and pictures newly visible fragments and dialogs. until and
 * untilDialog repeat run against real-clock or step limits. current reads the started list that
 * launch appends to, and show numbers its PNG files with the shot counter.
 */
package com.norlevio.enlightmobile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the phone for the app under Robolectric: the manifest's ApplicationClass is already
 * created, SplashActivity is launched, the main looper runs, and every activity the app starts
 * is launched in turn, as the system would. Used by the start (StartApp) and by the tests.
 */
public class AppHost {
    /**
     * Every controller launched, in order, and never removed; current() scans it from the end.
     */
    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /**
     * Relative to the working directory of the test run.
     */
    private final File screens = new File("target/screens");
    /**
     * Counts every show call on this host and gives each picture file its two-digit prefix.
     */
    private int shot;
    /**
     * Controls only the console line; pictures are written either way.
     */
    public boolean print = true;

    public Activity launchSplash() {
        // The backend replacement (stubs/server) on this machine, with the app's base URL set to it.
        BackendServer.start();
        // Must run before anything else loads retrofit2.Platform: once that class is initialized,
        // a later forName call does not run its initializer again.
        callbacksOnMainThread();
        startProviders();
        // The handheld's scanner service (stubs/server/device) runs with the phone.
        device.ScannerService.install(RuntimeEnvironment.getApplication());
        return launch(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.norlevio.enlightmobile.preLogin.splashScreen.SplashActivity"));
    }

    /**
     * On a phone Retrofit hands its callbacks to the main thread. It chooses once, by the VM's name,
     * when its Platform class loads; the host shows it the phone's VM name for that moment only.
     */
    private static void callbacksOnMainThread() {
        // The real name is put back in finally, even if loading fails, so only Platform's static
        // initializer sees "Dalvik".
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Passing true forces the static initializer to run now, while the property is set.
            Class.forName("retrofit2.Platform", true, AppHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Starts the app and signs in as the given user through the sign-in dialog, as a user does (the tests: quiet unless -Dstart.print=true). */
    public static AppHost signIn(String email) {
        // Boolean.getBoolean is false unless the system property is exactly "true", ignoring case.
        return signIn(email, Boolean.getBoolean("start.print"));
    }

    /** The same, printing each screen shown when print is set (the start does). */
    public static AppHost signIn(String email, boolean print) {
        AppHost host = new AppHost();
        host.print = print;
        host.launchSplash();
        host.run(Duration.ofSeconds(5));
        // The sign-in dialog is then taken as the latest dialog shown.
        host.untilDialog();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = findEditText(dialog.getWindow().getDecorView());
        field.setText(email);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.run(Duration.ofSeconds(10));
        // Signed in once the dashboard names the customer, or once the app asks in a dialog of its own.
        host.until(() -> {
            android.widget.TextView title = host.current() == null ? null : host.current().findViewById(R.id.titleTxt);
            Dialog latest = ShadowDialog.getLatestDialog();
            // && binds tighter than ||: done when the title has text, or when some other dialog
            // than the sign-in one is showing.
            return title != null && title.length() > 0 || latest != dialog && latest != null && latest.isShowing();
        });
        return host;
    }

    /** Runs the looper until a dialog shows: the app's background work runs on the real clock, slower on a busy machine. */
    public Activity untilDialog() {
        // At most 30 one-second runs, so it returns after about 30 seconds of app time even when
        // no dialog shows; callers get the current activity either way.
        for (int i = 0; i < 30; i++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) break;
            run(Duration.ofSeconds(1));
        }
        return current();
    }

    /** The screen that the main activity shows in its fragment container. */
    public static androidx.fragment.app.Fragment shown(Activity main) {
        return ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** A list's row at the position, made and bound by the list's adapter as the list would. */
    public static androidx.recyclerview.widget.RecyclerView.ViewHolder row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Uses the item's own view type so adapters with several row kinds give the matching
        // holder.
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(row, position);
        return row;
    }

    /** Runs the app until the condition holds (for up to a minute): the backend answers on the real clock. */
    public void until(java.util.function.BooleanSupplier done) {
        // Checked before every pass, so a condition already true returns without running; after 60
        // real seconds it returns without failing.
        for (long end = System.currentTimeMillis() + 60_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            run(Duration.ofMillis(400));
            // The app's background work runs on the real clock, slower on a busy machine.
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Depth-first search for the first EditText in the tree, or null.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The system starts the manifest's content providers with the app; Robolectric leaves that to the host. */
    @SuppressWarnings("unchecked")
    private static void startProviders() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            // Null when the manifest declares no providers.
            if (providers == null) return;
            for (ProviderInfo info : providers) {
                // Each provider class is loaded by its manifest name and registered under its
                // authority.
                Robolectric.setupContentProvider(
                        (Class<? extends ContentProvider>) Class.forName(info.name), info.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            show("activity " + type.getSimpleName(), controller.get().getWindow().getDecorView());
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity on top: the last one launched that is not finishing. */
    public Activity current() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            // Destroyed activities are skipped too, so a finished screen never counts as on top.
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /** Runs the main looper for the given time of the app's clock, launching what the app starts meanwhile. */
    public Activity run(Duration time) {
        Application app = RuntimeEnvironment.getApplication();
        Dialog lastDialog = null;
        List<Fragment> lastFragments = new ArrayList<>();
        // Time is cut into 200 ms steps rounded up: ofSeconds(1) gives 5 steps, and ofMillis(300)
        // gives 2 steps (t = 0 and 200), moving the app clock 400 ms.
        for (long t = 0; t < time.toMillis(); t += 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // The app's background threads (database, network) run on the real clock.
            try {
                // Each step also waits 25 ms of real time, so one app second costs at least 125
                // ms.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            // Drains every activity started during the step, launching each in order, so chains of
            // screens open within one step.
            while (next != null) {
                if (next.getComponent() != null) launch(next);
                next = shadowOf(app).getNextStartedActivity();
            }
            Activity top = current();
            if (top instanceof FragmentActivity) {
                // Fragments newly visible since the last step are pictured; lastFragments lives
                // only in this call, so each call pictures all visible fragments on its first
                // step.
                List<Fragment> now = new ArrayList<>();
                for (Fragment f : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
                    if (f.isVisible()) now.add(f);
                }
                for (Fragment f : now) {
                    if (!lastFragments.contains(f)) show("fragment " + f.getClass().getSimpleName(),
                            top.getWindow().getDecorView());
                }
                lastFragments = now;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // lastDialog is also local, so a dialog still open is pictured again on the first step
            // of each run call.
            if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
                lastDialog = dialog;
                show("dialog", dialog.getWindow().getDecorView());
            }
        }
        return current();
    }

    public void show(String what, View view) {
        // Idles the looper first, so pending layout work is done before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        // For example, the third call with "activity SplashActivity" gives
        // "03-activity-SplashActivity.png"; the counter advances even when no picture is written.
        String name = String.format("%02d-%s.png", ++shot, what.replace(' ', '-'));
        if (print) System.out.println("shown: " + what + " (" + name + ")");
        // A view not yet laid out has zero size, and Bitmap.createBitmap rejects zero width or
        // height, so only the line above is printed for it.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        screens.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(screens, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
