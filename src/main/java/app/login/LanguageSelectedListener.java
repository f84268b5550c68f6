/*
 * Reacts to a language spinner choice by saving the chosen language, switching the app locale and
 * recreating the login activity so its views reload in that language. The two lists are read in
 * parallel by spinner position: languageCodes gives the language and countryCodes the country of
 * the new Locale. A separate preference flag is also raised to record that a language was picked.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity;
import com.norlevio.enlightmobile.rooms.RoomSingleton;

import app.locale2.LocaleStore;

import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.scheduling.i_2;

public final class LanguageSelectedListener implements AdapterView.OnItemSelectedListener {
    public final LoginActivity activity;
    /**
     * Must line up with languageCodes and the spinner entries position by position; a shorter list
     * throws IndexOutOfBoundsException for the later positions.
     */
    public final List countryCodes;
    public final List languageCodes;

    public LanguageSelectedListener(List list, LoginActivity loginActivity, List list2) {
        this.languageCodes = list;
        this.activity = loginActivity;
        this.countryCodes = list2;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Choosing the language already in use does nothing. Spinners also fire this callback when
        // first laid out, so without this return every recreate would select the current entry
        // again and recreate once more.
        if (Intrinsics.areEqual(this.languageCodes.get(i), this.activity.getLanguage())) {
            return;
        }
        RoomSingleton roomSingleton = ApplicationClass.roomSingleton;
        Context context = i_2.d();
        SharedPreferences sharedPreferences = context.getSharedPreferences("languageCodeFlag", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        edit.putBoolean("languageCodeFlag", true);
        edit.apply();
        Object obj = this.languageCodes.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String str = (String) obj;
        LoginActivity loginActivity = this.activity;
        SharedPreferences sharedPreferences2 = loginActivity.getSharedPreferences("language", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
        Intrinsics.checkNotNullExpressionValue(edit2, "edit(...)");
        // Only the language code is stored here; the country goes only into the Locale below.
        edit2.putString("language", str);
        edit2.apply();
        edit2.commit();
        LocaleStore localeManager = LocaleStore.instance;
        if (localeManager == null) {
            throw new IllegalStateException("Lingver should be initialized first".toString());
        }
        if (localeManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        Object obj2 = this.languageCodes.get(i);
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        String str2 = (String) obj2;
        Object obj3 = this.countryCodes.get(i);
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        // Worked example: position 1 with languageCodes ["en", "de"] and countryCodes ["GB", "DE"]
        // builds Locale("de", "DE", "").
        localeManager.setLocale(loginActivity, new Locale(str2, (String) obj3, ""));
        // Runs last, after both preferences and the locale are written, so the rebuilt activity is
        // created with them in place.
        loginActivity.recreate();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
        Log.e("Spinner", "nothing selected");
    }
}
