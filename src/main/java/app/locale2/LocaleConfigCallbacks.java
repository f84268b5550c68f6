/*
 * Puts the stored locale back whenever the device configuration changes: on the held context
 * first, then on its application context when that is a different object. The new configuration is
 * only checked for null. The locale always comes from the prefs, never from newConfig. onLowMemory
 * does nothing.
 */
package app.locale2;

import app.common.RuntimeChecks;
import app.locale.LocalePrefs;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public final class LocaleConfigCallbacks implements ComponentCallbacks {
  public final LocaleStore localeStore;
  /**
   * The context the locale is applied to on each configuration change. It must not be null.
   */
  public final Context context;

  public LocaleConfigCallbacks(Context context, LocaleStore localeStore) {
    RuntimeChecks.checkNotNullParameter(context, "context");
    this.context = context;
    this.localeStore = localeStore;
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    RuntimeChecks.checkNotNullParameter(newConfig, "newConfig");
    LocaleStore localeStore = this.localeStore;
    Context context = this.context;
    localeStore.getClass();
    RuntimeChecks.checkNotNullParameter(context, "context");
    // The locale is read fresh on each change, so the most recently saved choice wins over
    // whatever the system configuration carries.
    Locale locale = ((LocalePrefs) localeStore.localePrefs).getLocale();
    LocaleStore.applyLocale(context, locale);
    Context applicationContext = context.getApplicationContext();
    if (applicationContext != context) {
        RuntimeChecks.checkNotNullExpressionValue(applicationContext, "appContext");
        LocaleStore.applyLocale(applicationContext, locale);
    }
  }

  /**
   * Required by ComponentCallbacks. Nothing here depends on memory pressure.
   */
  @Override
  public final void onLowMemory() {}
}
