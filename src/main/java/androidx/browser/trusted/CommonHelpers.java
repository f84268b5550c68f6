/*
 * Static helpers for entity hashCode and toString bodies, preference writes and dialog setup. The
 * append helpers add to a caller's StringBuilder and return all the text built so far, so a
 * toString chain can end on one of them. The three preference helpers all lead to putStringPref,
 * and both createDialog overloads end in the five-argument one.
 */
package androidx.browser.trusted;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared helpers that the entities' hashCode and toString call.
 */
public final class CommonHelpers {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private CommonHelpers() {
    }

    // One step of a 31-based hash: the text's hash is added to what was built so far, then the
    // sum is multiplied. Both wrap on overflow.
    public static int hashTimes(String text, int hash, int multiplier) {
        // e.g. hashTimes("a", 0, 31) gives (97 + 0) * 31 = 3007; a null text throws
        // NullPointerException.
        return (text.hashCode() + hash) * multiplier;
    }

    /**
     * Returns the builder's whole content, not only the part added here: e.g. a builder holding
     * "Animal(id=" with 5 and ')' gives "Animal(id=5)".
     */
    public static String appendIntChar(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * A null value is appended as the text "null".
     */
    public static String appendStringChar(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * Appends both strings in order and, like the other helpers, returns everything the builder
     * holds.
     */
    public static String concat(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    // Writes the value under the key of the named preferences file, on disk before it returns.
    public static void putStringPref(Context context, String prefsName, int mode, String prefsMessage,
                                     String editorMessage, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, mode);
        // The message strings are only used in the NullPointerException these Kotlin checks throw
        // when a platform call returns null.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, prefsMessage);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, editorMessage);
        editor.putString(key, value);
        // commit writes synchronously before it returns, and its success flag is dropped here.
        editor.commit();
    }

    /**
     * Same write as putStringPref, under another name.
     */
    public static void putStringPreference(Context context, String prefsName, int mode, String prefsMessage,
                                           String editorMessage, String key, String value) {
        putStringPref(context, prefsName, mode, prefsMessage, editorMessage, key, value);
    }

    /**
     * Same write again; all three names lead to one implementation.
     */
    public static void savePreference(Context context, String prefsName, int mode, String prefsMessage,
                                      String editorMessage, String key, String value) {
        putStringPref(context, prefsName, mode, prefsMessage, editorMessage, key, value);
    }

    // A dialog of the activity showing the layout; the window feature is requested before the
    // content is set, as Android requires.
    public static Dialog createDialog(FragmentActivity owner, String ownerMessage, FragmentActivity activity,
                                      int windowFeature, boolean cancelable, int layoutId) {
        // owner is only checked for null; the dialog itself is built on activity.
        Intrinsics.checkNotNullExpressionValue(owner, ownerMessage);
        return createDialog(owner, activity, windowFeature, cancelable, layoutId);
    }

    public static Dialog createDialog(FragmentActivity owner, FragmentActivity activity, int windowFeature,
                                      boolean cancelable, int layoutId) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(windowFeature);
        // With cancelable false, neither the back key nor a touch outside closes the dialog.
        dialog.setCancelable(cancelable);
        dialog.setContentView(layoutId);
        return dialog;
    }
}
