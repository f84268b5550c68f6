/*
 * Static helpers shared across screens. They cover SharedPreferences readers that resolve a
 * fragment's activity and return an int or a non-null string, text trimming, small Room schema and
 * migration helpers, iterators that each wrap one coroutine component, and integer-to-name
 * converters. Every preference reader follows one sequence: requireActivity, then
 * getSharedPreferences, then getInt or getString, with the caller's message strings used only by
 * the not-null checks. The generic Fragment readers near the end are what the alias methods
 * delegate to. The name converters map codes starting at 1; for unknown codes they return the text
 * "null", except errorCorrectionName, which throws.
 */
package com.norlevio.enlightmobile.validation;

import kotlin.jvm.internal.Intrinsics;
import app.addanimal.ConfirmNegativeListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.customers.sync.DashboardFragment;

import app.dairy.form.DairyAnimalFormFragment;

import app.text.StringUtils;

import kotlinx.coroutines.internal.MainDispatcherFactory;

import app.addanimal.AddAnimalFragment;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import app.animals.batch.AppHelpers;

import enums.Ordinals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;

// Shared static helpers.
public abstract class CommonHelpers {
    /**
     * Values stay within the 1 to 4 range that errorCorrectionName accepts. For example, index 0
     * holds 2, which that method names M, and index 2 holds 4, which it names H.
     */
    public static final int[] ERROR_CORRECTION_FOR_BITS = {2, 1, 4, 3};

    public static int[] allValues() {
        return Ordinals.upTo(8);
    }

    /**
     * requireActivity throws if the fragment is not attached, so call this only while the fragment
     * is attached. It returns the stored int, or defaultValue when the key is absent; a value
     * stored under the key with another type makes getInt throw ClassCastException.
     */
    public static int getFormIntPreference(DairyAnimalFormFragment fragment, String contextMessage, String name, int mode, String preferencesMessage, String key, int defaultValue) {
        Context context = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, contextMessage);
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, preferencesMessage);
        return sharedPreferences.getInt(key, defaultValue);
    }

    /**
     * Same read as getFormIntPreference, for an AddAnimalFragment.
     */
    public static int getAddAnimalIntPreference(AddAnimalFragment fragment, String contextMessage, String name, int mode, String preferencesMessage, String key, int defaultValue) {
        Context context = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, contextMessage);
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, preferencesMessage);
        return sharedPreferences.getInt(key, defaultValue);
    }

    public static String trimmedText(AutoCompleteTextView view) {
        // Passes the text through StringUtils.trim and converts the result back to a String.
        // getTrimmedText does the same for any TextView.
        return StringUtils.trim(view.getText().toString()).toString();
    }

    /**
     * The checkNotNull after getString throws when the key is absent and defaultValue is null.
     * Callers therefore get the stored string, the default, or an exception, never null.
     */
    public static String getDashboardStringPreference(DashboardFragment fragment, String contextMessage, String name, int mode, String preferencesMessage, String key, String defaultValue) {
        Context context = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, contextMessage);
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, preferencesMessage);
        String string = sharedPreferences.getString(key, defaultValue);
        Intrinsics.checkNotNull(string);
        return string;
    }

    public static String getFormString(DairyAnimalFormFragment fragment, int resId) {
        // Resolves a string resource through the attached activity's resources. An unattached
        // fragment or an unknown id throws.
        return fragment.requireActivity().getResources().getString(resId);
    }

    /**
     * Same non-null string read as getDashboardStringPreference, for a DairyAnimalFormFragment.
     */
    public static String getFormStringPreference(DairyAnimalFormFragment fragment, String contextMessage, String name, int mode, String preferencesMessage, String key, String defaultValue) {
        Context context = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, contextMessage);
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, preferencesMessage);
        String string = sharedPreferences.getString(key, defaultValue);
        Intrinsics.checkNotNull(string);
        return string;
    }

    public static String buildTableInfoMessage(String prefix, TableInfo expected, String separator, TableInfo found) {
        // Produces prefix, expected, separator and found in that order, relying on TableInfo's own
        // toString for both tables.
        return new StringBuilder(prefix).append(expected).append(separator).append(found).toString();
    }

    public static HashSet putColumnAndCreateSet(HashMap map, String name, TableInfo.Column column, int capacity) {
        // An existing entry under name is replaced. The returned set is new, empty and unrelated
        // to the map, and it is sized by capacity; a negative capacity makes HashSet throw
        // IllegalArgumentException.
        map.put(name, column);
        return new HashSet<>(capacity);
    }

    public static Iterator fragmentServiceIterator() {
        // The list holds exactly one AndroidDispatcherFactory. Its iterator comes from
        // Arrays.asList, so it rejects remove.
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable throwable) {
            // Any failure while building the list is rethrown as ServiceConfigurationError,
            // keeping the original message and cause.
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    // Always fails when given a non-null value.
    public static void failListenerCast(ConfirmNegativeListener listener) {
        // A null argument returns without effect.
        if (listener != null) {
            throw new ClassCastException();
        }
    }

    // Always fails when given a non-null value.
    public static void failViewCast(View view) {
        // Same rule as failListenerCast, applied to a View.
        if (view != null) {
            throw new ClassCastException();
        }
    }

    public static void execSqlStatements(SupportSQLiteDatabase database, String first, String second, String third, String fourth) {
        // Statements run in argument order, and this method opens no transaction of its own. If
        // one throws, the statements after it are not run.
        database.execSQL(first);
        database.execSQL(second);
        database.execSQL(third);
        database.execSQL(fourth);
    }

    public static boolean storedValueEquals(Context context, String contextMessage, Context valueContext, String expected) {
        Intrinsics.checkNotNullExpressionValue(context, contextMessage);
        // context is only checked for null, and the comparison uses valueContext. areEqual treats
        // two nulls as equal, so a null stored value matches a null expected value.
        return Intrinsics.areEqual(AppHelpers.getStoredValue(valueContext), expected);
    }

    public static Iterator clickEventServiceIterator() {
        try {
            // Same pattern as fragmentServiceIterator, wrapping a single
            // AndroidExceptionPreHandler.
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    public static String errorCorrectionName(int level) {
        if (level == 1) {
            return "L";
        }
        if (level == 2) {
            return "M";
        }
        if (level == 3) {
            return "Q";
        }
        if (level != 4) {
            // Any level outside 1 to 4 reaches throw null, which throws NullPointerException.
            throw null;
        }
        return "H";
    }

    public static String statusName(int status) {
        if (status == 1) {
            return "OK";
        }
        if (status == 2) {
            return "TRANSIENT_ERROR";
        }
        if (status == 3) {
            return "FATAL_ERROR";
        }
        // Unknown codes, including 0 and negatives, return the four-letter text "null" rather than
        // a null reference.
        return "null";
    }

    public static String overflowName(int overflow) {
        if (overflow == 1) {
            return "SUSPEND";
        }
        if (overflow == 2) {
            return "DROP_OLDEST";
        }
        if (overflow == 3) {
            return "DROP_LATEST";
        }
        // Codes 1 to 3 are named, and anything else yields the text "null", as in statusName.
        return "null";
    }

    public static String cameraName(int camera) {
        if (camera == 1) {
            return "Camera0";
        }
        if (camera == 2) {
            return "Camera1";
        }
        if (camera == 3) {
            return "Camera2";
        }
        return "null";
    }

    public static String focusName(int focus) {
        if (focus == 1) {
            return "Focus_Normal";
        }
        if (focus == 2) {
            return "Focus_Fix_Normal";
        }
        if (focus == 3) {
            return "Focus_Far";
        }
        if (focus == 4) {
            return "Focus_Fix_Far";
        }
        // There are four focus codes, 1 to 4, and any other code gives the text "null".
        return "null";
    }

    public static String resolutionName(int resolution) {
        if (resolution == 1) {
            return "Resolution_1920x1080";
        }
        if (resolution == 2) {
            return "Resolution_1280x720";
        }
        if (resolution == 3) {
            return "Resolution_640x480";
        }
        if (resolution == 4) {
            return "Resolution_1208x800";
        }
        if (resolution == 5) {
            return "Resolution_1280x800";
        }
        if (resolution == 6) {
            return "Resolution_1280x960";
        }
        if (resolution == 7) {
            return "Resolution_4160x3120";
        }
        if (resolution == 8) {
            return "Resolution_352x288";
        }
        // Only codes 1 to 8 have names. For example, 3 gives Resolution_640x480, while 9 falls
        // through to the text "null".
        return "null";
    }

    // ---- the same preference reads under the names other screens call, for any attached fragment ----

    public static String readStringPreferenceFromFragment(Fragment fragment, String contextMessage, String name, int mode, String preferencesMessage, String key, String defaultValue) {
        // Generic form of the fragment-specific string readers. The three alias methods below
        // return exactly what this one does.
        Context context = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, contextMessage);
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, preferencesMessage);
        String string = sharedPreferences.getString(key, defaultValue);
        Intrinsics.checkNotNull(string);
        return string;
    }

    public static String readStringPreference(Fragment fragment, String contextMessage, String name, int mode, String preferencesMessage, String key, String defaultValue) {
        return readStringPreferenceFromFragment(fragment, contextMessage, name, mode, preferencesMessage, key, defaultValue);
    }

    public static String getStringPreference(Fragment fragment, String contextMessage, String name, int mode, String preferencesMessage, String key, String defaultValue) {
        return readStringPreferenceFromFragment(fragment, contextMessage, name, mode, preferencesMessage, key, defaultValue);
    }

    public static String readString(Fragment fragment, String contextMessage, String name, int mode, String preferencesMessage, String key, String defaultValue) {
        return readStringPreferenceFromFragment(fragment, contextMessage, name, mode, preferencesMessage, key, defaultValue);
    }

    public static int readIntPreferenceFromFragment(Fragment fragment, String contextMessage, String name, int mode, String preferencesMessage, String key, int defaultValue) {
        // Generic int read with the same attach and type rules as getFormIntPreference.
        // getIntPrefFromRequiredActivity delegates here unchanged.
        Context context = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, contextMessage);
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, preferencesMessage);
        return sharedPreferences.getInt(key, defaultValue);
    }

    public static int getIntPrefFromRequiredActivity(Fragment fragment, String contextMessage, String name, int mode, String preferencesMessage, String key, int defaultValue) {
        return readIntPreferenceFromFragment(fragment, contextMessage, name, mode, preferencesMessage, key, defaultValue);
    }

    public static String getTrimmedText(TextView view) {
        // Accepts any TextView, so it also covers the AutoCompleteTextView case that trimmedText
        // handles.
        return StringUtils.trim(view.getText().toString()).toString();
    }
}
