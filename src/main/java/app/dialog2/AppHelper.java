/*
 * Gathers static helpers that screens call instead of repeating Android boilerplate: reading
 * SharedPreferences strings, booleans and ints, loading string resources, attaching a listener to
 * an AlertDialog button and showing the dialog, building strings, formatting a date in a chosen
 * zone, and handing fragment work to Intrinsics.doAsync. Each preference read resolves a Context,
 * opens the named file with the given mode, passes the label strings to Intrinsics checks between
 * steps, and returns the stored value or the default. The methods after the divider comment only
 * forward to the earlier ones, so changing a base method changes every forwarding name with it.
 * The class is abstract and keeps no state.
 */
package app.dialog2;

import app.common.Intrinsics;

import app.seltero.DismissClickListener;
import app.seltero.SettingsFragment;
import app.addanimal.AddAnimalFragment;
import app.addanimal.AddAnimalLambda;
import app.addanimal.DismissDialogListener;
import app.animals.AnimalListFragment;
import app.customers.sync.DashboardFragment;
import app.dairy.callbacks.OrderFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateFormat;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.networking.retrofit.RetrofitAnimals;
import com.norlevio.enlightmobile.postLogin.activity.MainActivity;

import java.util.Date;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

/**
 * General helpers used across the application.
 */
public abstract class AppHelper {

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so no
     * default is returned in that case. A missing key gives defaultValue, while a value stored
     * under the key with another type makes getBoolean throw ClassCastException.
     */
    public static boolean getBooleanPreference(DashboardFragment fragment, String contextMessage, String prefsName, int mode, String prefsMessage, String key, boolean defaultValue) {
        Context context = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, contextMessage);
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, prefsMessage);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Only response.isSuccessful() decides the result, which is true for HTTP codes 200 through
     * 299. The call is passed only to the Intrinsics check and is not used otherwise.
     */
    public static boolean isSuccessful(Call call, String callName, Response response, String responseName) {
        Intrinsics.checkNotNullParameter(call, callName);
        Intrinsics.checkNotNullParameter(response, responseName);
        return response.isSuccessful();
    }

    /**
     * The button is looked up only after show(), because an AlertDialog creates its button views
     * when it is first shown and getButton returns null before that. A position that has no button
     * also yields null. The DismissClickListener is built from kind alone.
     */
    public static Button show(int kind, AlertDialog alertDialog, int answer, String answerText, int responseDialogBtn) {
        alertDialog.setButton(answer, answerText, new DismissClickListener(kind));
        alertDialog.show();
        return alertDialog.getButton(responseDialogBtn);
    }

    /**
     * Same order of steps as show above, but the listener is a DismissDialogListener made from
     * kind.
     */
    public static Button showDismissButton(int kind, AlertDialog dialog, int which, String text, int buttonId) {
        dialog.setButton(which, text, new DismissDialogListener(kind));
        dialog.show();
        return dialog.getButton(buttonId);
    }

    /** Returns (value - offset) * scale + base. */
    public static float lerp(float value, float offset, float scale, float base) {
        // For value 5, offset 1, scale 2 and base 10 the result is (5 - 1) * 2 + 10 = 18.
        return (value - offset) * scale + base;
    }

    /**
     * The int is kept in preferences as text. The stored string, or defaultValue when the key is
     * missing, goes to Integer.parseInt, so "12" gives 12, while "" or "1.5" throws
     * NumberFormatException. A non-string value under the key makes getString throw
     * ClassCastException.
     */
    public static int getIntPreference(AddAnimalFragment fragment, String contextMessage, String prefsName, int mode, String prefsMessage, String key, String defaultValue) {
        Context context = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, contextMessage);
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, prefsMessage);
        String string = sharedPreferences.getString(key, defaultValue);
        Intrinsics.checkNotNull(string);
        return Integer.parseInt(string);
    }

    /**
     * Same steps with a DialogButtonListener, whose kind decides what a press does: kinds 0, 1, 5
     * and 6 cancel the dialog and every other kind dismisses it.
     */
    public static Button showDialogButton(int kind, AlertDialog dialog, int which, String text, int buttonId) {
        dialog.setButton(which, text, new DialogButtonListener(kind));
        dialog.show();
        return dialog.getButton(buttonId);
    }

    /**
     * Nothing is cached here, so each call goes through companion.getInstance() and then its
     * endpoints to reach the animals endpoint.
     */
    public static RetrofitAnimals.EndPoint getAnimalsEndpoint(Services.Companion companion) {
        return companion.getInstance().getEndpoints().getAnimalsApiEndPoint();
    }

    /**
     * An id that names no string resource makes getString throw Resources.NotFoundException before
     * the check runs.
     */
    public static String getStringResource(Context context, int res, String message) {
        String v = context.getResources().getString(res);
        Intrinsics.checkNotNullExpressionValue(v, message);
        return v;
    }

    /**
     * This is the base read for the context-based string getters further down. The result is null
     * only when the key is absent and defaultValue is itself null, and that is the case the
     * checkNotNull call receives.
     */
    public static String getStringPreference(Context context, String prefsName, int mode, String prefsMessage, String key, String defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, prefsMessage);
        String string = sharedPreferences.getString(key, defaultValue);
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Differs from getStringPreference only in first checking the context parameter under the
     * label contextName.
     */
    public static String getStringPreferenceChecked(Context context, String contextName, String prefsName, int mode, String prefsMessage, String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(context, contextName);
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, prefsMessage);
        String string = sharedPreferences.getString(key, defaultValue);
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Reads straight from the activity, so there is no requireActivity step and no context label
     * check.
     */
    public static String getStringPrefFromActivity(FragmentActivity fragmentActivity, String prefsName, int mode, String prefsMessage, String key, String defaultValue) {
        SharedPreferences sharedPreferences = fragmentActivity.getSharedPreferences(prefsName, mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, prefsMessage);
        String string = sharedPreferences.getString(key, defaultValue);
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * requireActivity throws IllegalStateException when the settings fragment is not attached, so
     * a detached fragment fails before any preference is read.
     */
    public static String getSettingsStringPreference(SettingsFragment settingsFragment, String contextMessage, String prefsName, int mode, String prefsMessage, String key, String defaultValue) {
        Context context = settingsFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, contextMessage);
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, prefsMessage);
        String string = sharedPreferences.getString(key, defaultValue);
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Reads straight from the MainActivity, in the same way as getStringPrefFromActivity.
     */
    public static String getMainStringPreference(MainActivity mainActivity, String prefsName, int mode, String prefsMessage, String key, String defaultValue) {
        SharedPreferences sharedPreferences = mainActivity.getSharedPreferences(prefsName, mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, prefsMessage);
        String string = sharedPreferences.getString(key, defaultValue);
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Unlike getStringResourceChecked, no Intrinsics check follows the lookup.
     */
    public static String getFragmentString(AddAnimalFragment fragment, int resId) {
        return fragment.requireActivity().getResources().getString(resId);
    }

    public static String getStringResourceChecked(AddAnimalFragment fragment, int resId, String message) {
        String string = fragment.requireActivity().getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, message);
        return string;
    }

    /**
     * Same sequence as getSettingsStringPreference apart from the fragment type.
     * getAnimalListStringPreference and getOrderStringPreference below repeat it for their own
     * fragment types.
     */
    public static String getAddAnimalStringPreference(AddAnimalFragment fragment, String contextMessage, String prefsName, int mode, String prefsMessage, String key, String defaultValue) {
        Context context = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, contextMessage);
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, prefsMessage);
        String string = sharedPreferences.getString(key, defaultValue);
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * appendInt("id=", 7) returns "id=7". A null prefix makes the StringBuilder constructor throw
     * NullPointerException.
     */
    public static String appendInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * new StringBuilder(first) throws NullPointerException when first is null, while a null second
     * or third is appended as the text "null".
     */
    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /** Formats the date with the given pattern in the given time zone, leaving the default zone as it was. */
    public static String formatDate(String timeZone, String format, Date date, String tag) {
        // The default time zone is changed only for this call and restored afterwards. The format
        // call must follow it so the date is rendered in that zone.
        TimeZone previous = TimeZone.getDefault();
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so a misspelled zone
        // formats the date in GMT instead of failing.
        TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
        String m;
        try {
            m = DateFormat.format(format, date).toString();
        } finally {
            TimeZone.setDefault(previous);
        }
        // The label check runs only after the finally block has put the previous zone back, so a
        // failure here leaves the default zone as it was.
        Intrinsics.checkNotNullParameter(m, tag);
        return m;
    }

    public static String getAnimalListStringPreference(AnimalListFragment animalListFragment, String contextMessage, String prefsName, int mode, String prefsMessage, String key, String defaultValue) {
        Context context = animalListFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, contextMessage);
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, prefsMessage);
        String string = sharedPreferences.getString(key, defaultValue);
        Intrinsics.checkNotNull(string);
        return string;
    }

    public static String getOrderStringPreference(OrderFragment orderFragment, String contextMessage, String prefsName, int mode, String prefsMessage, String key, String defaultValue) {
        Context context = orderFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, contextMessage);
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, prefsMessage);
        String string = sharedPreferences.getString(key, defaultValue);
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Returns the builder, not a String, so callers can keep appending. For example,
     * builderWithInt("n=", 3, ";") holds "n=3;".
     */
    public static StringBuilder builderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Starts from an empty builder, so unlike builderOf3 a null first is appended as "null"
     * instead of throwing.
     */
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder builderOf3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * The window background becomes a plain ColorDrawable of the given ARGB color. A click on the
     * image view then runs DialogDismissListener for kind, which dismisses this same dialog. Both
     * are set before show().
     */
    public static void showTintedDialog(Window window, int color, Dialog dialog, int kind, ImageView imageView) {
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(color));
        imageView.setOnClickListener(new DialogDismissListener(dialog, kind));
        dialog.show();
    }

    /**
     * Sets the visibility (a View constant such as VISIBLE or GONE) first and calls
     * mainActivity.unblockTouches() after it.
     */
    public static void l(RelativeLayout cl, int visibility, MainActivity mainActivity) {
        Intrinsics.checkNotNull(cl);
        cl.setVisibility(visibility);
        mainActivity.unblockTouches();
    }

    /**
     * Wraps fragment and requestCode in an AddAnimalLambda and passes it to Intrinsics.doAsync
     * with target as the receiver.
     */
    public static void postAddAnimalAction(AddAnimalFragment fragment, int requestCode, AddAnimalFragment target) {
        Intrinsics.doAsync(target, new AddAnimalLambda(fragment, requestCode));
    }

    /** Throws when the value is not null. */
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * The checked argument is only passed to the label check and is never stored. The value is
     * written with apply(), which queues the write, and then with commit(), which writes
     * synchronously; the boolean that commit() returns is ignored.
     */
    public static void putStringPreference(String checked, String checkedName, FragmentActivity fragmentActivity, String prefsName, int mode, String prefsMessage, String editorMessage, String key, String value) {
        Intrinsics.checkNotNullParameter(checked, checkedName);
        SharedPreferences sharedPreferences = fragmentActivity.getSharedPreferences(prefsName, mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, prefsMessage);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, editorMessage);
        editor.putString(key, value);
        editor.apply();
        editor.commit();
    }

    // Hands the owner back to the block on the main thread (see Intrinsics.uiThread).
    public static boolean uiThread(app.threading.WeakRefHolder holder, kotlin.jvm.functions.Function1 block) {
        return Intrinsics.uiThread(holder, block);
    }

    // ---- the same preference reads and dialog helpers under the names other callers use ----

    public static String getStringPrefFromRequiredActivity(Fragment fragment, String contextMessage, String prefsName, int mode, String prefsMessage, String key, String defaultValue) {
        // Base for the four fragment-based string reads that follow. requireActivity throws
        // IllegalStateException when the fragment is detached, and the read itself goes through
        // getStringPreference.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, contextMessage);
        return getStringPreference(activity, prefsName, mode, prefsMessage, key, defaultValue);
    }

    /**
     * Forwards unchanged, as do the next three methods, and accepts any Fragment subclass.
     */
    public static String getStringPrefFromListFragment(Fragment fragment, String contextMessage, String prefsName, int mode, String prefsMessage, String key, String defaultValue) {
        return getStringPrefFromRequiredActivity(fragment, contextMessage, prefsName, mode, prefsMessage, key, defaultValue);
    }

    public static String getStringPrefFromFragment(Fragment fragment, String contextMessage, String prefsName, int mode, String prefsMessage, String key, String defaultValue) {
        return getStringPrefFromRequiredActivity(fragment, contextMessage, prefsName, mode, prefsMessage, key, defaultValue);
    }

    public static String getStringPrefFromDialogFragment(Fragment fragment, String contextMessage, String prefsName, int mode, String prefsMessage, String key, String defaultValue) {
        return getStringPrefFromRequiredActivity(fragment, contextMessage, prefsName, mode, prefsMessage, key, defaultValue);
    }

    public static String getFragmentPrefString(Fragment fragment, String contextMessage, String prefsName, int mode, String prefsMessage, String key, String defaultValue) {
        return getStringPrefFromRequiredActivity(fragment, contextMessage, prefsName, mode, prefsMessage, key, defaultValue);
    }

    /**
     * Forwards to getStringPreference, as the next method does, without checking the context.
     */
    public static String getStringPrefFromMainActivity(Context context, String prefsName, int mode, String prefsMessage, String key, String defaultValue) {
        return getStringPreference(context, prefsName, mode, prefsMessage, key, defaultValue);
    }

    public static String getStringPrefFromContext(Context context, String prefsName, int mode, String prefsMessage, String key, String defaultValue) {
        return getStringPreference(context, prefsName, mode, prefsMessage, key, defaultValue);
    }

    /**
     * Forwards to getStringPreferenceChecked, as the next method does, so the context is checked
     * under contextName.
     */
    public static String getStringPrefWithContext(Context context, String contextName, String prefsName, int mode, String prefsMessage, String key, String defaultValue) {
        return getStringPreferenceChecked(context, contextName, prefsName, mode, prefsMessage, key, defaultValue);
    }

    public static String getCheckedStringPref(Context context, String contextName, String prefsName, int mode, String prefsMessage, String key, String defaultValue) {
        return getStringPreferenceChecked(context, contextName, prefsName, mode, prefsMessage, key, defaultValue);
    }

    // The text followed by the number, as the decoders' error messages are built.
    public static String concat(String text, int value) {
        // For example, concat("code ", 404) gives "code 404", and a null text gives "null404".
        return text + value;
    }

    public static String getStringResourceFromFragment(Fragment fragment, int resId) {
        return fragment.requireActivity().getResources().getString(resId);
    }

    public static void showDialogWithBackground(Window window, int color, Dialog dialog, int kind, ImageView imageView) {
        showTintedDialog(window, color, dialog, kind, imageView);
    }

    /**
     * The three button forwarders differ only in the listener they attach: this one uses
     * DismissDialogListener, showWithButton uses DismissClickListener, and showCancelableButton
     * uses DialogButtonListener.
     */
    public static Button showDismissableButton(int kind, AlertDialog dialog, int which, String text, int buttonId) {
        return showDismissButton(kind, dialog, which, text, buttonId);
    }

    public static void setLayoutVisibility(RelativeLayout layout, int visibility, MainActivity mainActivity) {
        l(layout, visibility, mainActivity);
    }

    public static Button showWithButton(int kind, AlertDialog dialog, int which, String text, int buttonId) {
        return show(kind, dialog, which, text, buttonId);
    }

    public static Button showCancelableButton(int kind, AlertDialog dialog, int which, String text, int buttonId) {
        return showDialogButton(kind, dialog, which, text, buttonId);
    }

    /**
     * This method and runAsyncTask both forward to postAddAnimalAction with the same arguments.
     */
    public static void invokeWithFragment(AddAnimalFragment fragment, int requestCode, AddAnimalFragment target) {
        postAddAnimalAction(fragment, requestCode, target);
    }

    public static void runAsyncTask(AddAnimalFragment fragment, int requestCode, AddAnimalFragment target) {
        postAddAnimalAction(fragment, requestCode, target);
    }
}
