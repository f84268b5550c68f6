/*
 * Reads a saved locale from private shared preferences, falling back to the locale given at
 * construction. getLocale looks up a JSON string under one key and, when it is present and not
 * blank, builds a Locale from its language, country and variant fields.
 */
package app.locale;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.NullChecks;

import app.text.StringUtils;

import java.util.Locale;

import org.json.JSONObject;

public final class LocalePrefs implements AnimalSharedStatement {
    public final Locale locale;
    public final SharedPreferences preferences;

    public LocalePrefs(Context context, Locale locale) {
        NullChecks.checkParameterNotNull(context, "context");
        this.locale = locale;
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("lingver_preference", 0);
    }

    public final Locale getLocale() {
        try {
            SharedPreferences preferences = this.preferences;
            String stored = preferences.getString("language_key", null);
            Locale result;
            if (stored != null && !StringUtils.isBlank(stored)) {
                // The value is read a second time, so the null check below guards this second
                // read.
                String json = preferences.getString("language_key", null);
                if (json == null) {
                    NullChecks.throwNullPointer();
                    throw null;
                }
                JSONObject jsonObject = new JSONObject(json);
                // getString throws JSONException if a field is missing; for
                // {"language":"fr","country":"CA","variant":""} the result is new Locale("fr",
                // "CA", "").
                String language = jsonObject.getString("language");
                String country = jsonObject.getString("country");
                String variant = jsonObject.getString("variant");
                result = new Locale(language, country, variant);
            } else {
                result = this.locale;
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only satisfies the compiler; the caught
            // exception, checked or not, propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
