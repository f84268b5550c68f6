/*
 * Static helpers that mostly join strings and ints into one text, either in a new StringBuilder or
 * on a caller's builder; the rest read an activity's dimension or color resources, build a Dialog
 * and find its views, log, and store one string in SharedPreferences. No state is kept between
 * calls.
 */
package androidx.browser.trusted;

import app.seltero.HostFragment;

import app.common.Intrinsics;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gigya.android.sdk.GigyaLogger;

import java.util.List;

public abstract class d_2 {
    public static void B(String prefix, String suffix, String tag){
        GigyaLogger.debug(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static int C(HostFragment HostFragmentRef, int nameTitleId){
        // getDimension gives a float already scaled to pixels for the display, and Intrinsics.Z
        // turns that float into the returned int.
        return Intrinsics.Z((HostFragmentRef.requireActivity().getResources().getDimension(nameTitleId)));
    }

    public static String D(String mEmail, String str) {
        return mEmail + str;
    }

    public static int a(int i, int Maximum_rfid_digit, int TAG, int a) {
        // Multiplies, then divides with truncation, then adds: a(7, 3, 2, 1) is 21 / 2 = 10, plus
        // 1 = 11. A divisor of 0 throws ArithmeticException, and a large product wraps before the
        // division.
        return (i * Maximum_rfid_digit) / TAG +a;
    }

    public static int b(final HostFragment hostFragment, final int nameTitleId) {
        return hostFragment.requireActivity().getResources().getColor(nameTitleId);
    }

    public static int c(String inputText, int minimumLength) {
        // String.valueOf turns null into "null", so c(null, 2) returns 4 + 2 = 6.
        return String.valueOf(inputText).length() + minimumLength;
    }

    public static int d(String id, int minimumLength, int trayId1) {
        return (id.hashCode() + minimumLength) * trayId1;
    }

    public static Dialog e(FragmentActivity obj, String message, FragmentActivity activity, int rfidLength, boolean a, int layoutId) {
        // The dialog is built on activity; obj and message only feed this check.
        Intrinsics.checkNotNullExpressionValue(obj, message);
        final Dialog dialog = new Dialog(activity);
        // The feature request must come before setContentView, because Android rejects it once
        // content is set.
        dialog.requestWindowFeature(rfidLength);
        dialog.setCancelable(a);
        dialog.setContentView(layoutId);
        return dialog;
    }

    public static View f(Dialog dialog, final int viewId, String message) {
        Intrinsics.checkNotNull(dialog);
        // findViewById yields null for an id absent from the content set on the dialog, and the
        // next check reports that with message.
        final View viewById = dialog.findViewById(viewId);
        Intrinsics.checkNotNull(viewById, message);
        return viewById;
    }

    public static String h(int k, String pedEncodeDateTime, int pedEncodeDate) {
        // k is the StringBuilder's initial capacity, not text, so h(16, "ab", 3) returns "ab3"; i
        // and j treat k the same way.
        return new StringBuilder(k).append(pedEncodeDateTime).append(pedEncodeDate).toString();
    }

    public static String i(
            int k, String rfidNumber, int decodedTagDate,
            String timeString, int input
    ) {
        return new StringBuilder(k)
                .append(rfidNumber)
                .append(decodedTagDate)
                .append(timeString)
                .append(input)
                .toString();
    }

    public static String j(int k,
                                     String mRfid,
                                     String encodedDateTag,
                                     String decodeDate
    ) {
        return new StringBuilder(k)
                .append(mRfid)
                .append(encodedDateTag)
                .append(decodeDate)
                .toString();
    }

    public static String l(String text, int a, String s) {
        // Unlike D, a null text throws NullPointerException in the StringBuilder constructor.
        return new StringBuilder(text).append(a).append(s).toString();
    }

    public static String m(String text, long l) {
        return new StringBuilder(text).append(l).toString();
    }

    public static String n(String text, Fragment fragment, String s) {
        return new StringBuilder(text).append(fragment).append(s).toString();
    }

    public static String o(String text, Object list) {
        return new StringBuilder(text).append(list).toString();
    }

    public static String p(String exportDatapdf, String s) {
        return new StringBuilder(exportDatapdf)
                .append(s)
                .toString();
    }

    public static String q(StringBuilder sb, int ref1, char ch) {
        // q to u append to the caller's builder, which keeps the added text; the returned String
        // is a snapshot, so q twice with 1 and ',' gives "1," then "1,1,".
        sb.append(ref1);
        sb.append(ch);
        return sb.toString();
    }

    public static String r(StringBuilder sb, int ref2, String rfid) {
        sb.append(ref2);
        sb.append(rfid);
        return sb.toString();

    }

    public static String s(StringBuilder sb, String rfid, char ch) {
        sb.append(rfid);
        sb.append(ch);
        return sb.toString();

    }

    public static String t(StringBuilder sb, String str, String rfid) {
        sb.append(str);
        sb.append(rfid);
        return sb.toString();

    }

    public static String u(StringBuilder sb, String org, String trim, String rfid) {
        sb.append(org);
        sb.append(trim);
        sb.append(rfid);
        return sb.toString();

    }

    public static StringBuilder v(String ref3) {
        return new StringBuilder().append(ref3);

    }

    public static void w() {
    }

    public static void x(int location1, String message, String TAG) {
        // The int comes first, so + concatenates: x(5, "err", tag) logs "5err".
        Log.e(TAG, location1 + message);
    }

    // Only a null value is accepted; anything else fails the cast.
    public static void y(Parcelable e2) {
        if (e2 != null) {
            throw new ClassCastException();
        }
    }

    public static void z(FragmentActivity activity, String profileId,
                                      int prefs, String sharedPreferences, String edit_s,String key, String value) {
        final SharedPreferences preferences = activity.getSharedPreferences(profileId, prefs);
        // sharedPreferences and edit_s are only the check messages.
        Intrinsics.checkNotNullExpressionValue(preferences, sharedPreferences);
        final SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, edit_s);
        edit.putString(key, value);
        // apply updates the in-memory copy at once and writes to disk in the background, reporting
        // no failure.
        edit.apply();
    }




}
