/*
 * Applies the stored locale each time an activity is created, first to the activity and then to
 * the application context when that is a separate object. It then sets the title again from the
 * activity's manifest label resource, so the title is looked up under the locale just applied.
 * Every other lifecycle callback only checks that its arguments are not null.
 */
package app.locale2;

import app.common.RuntimeChecks;
import app.locale.LocalePrefs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Locale;

public final class LocaleActivityCallbacks implements Application.ActivityLifecycleCallbacks {
  /**
   * Supplies the saved locale through its localePrefs field.
   */
  public final LocaleStore localeStore;

  public LocaleActivityCallbacks(LocaleStore localeStore) {
    this.localeStore = localeStore;
  }

  @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      RuntimeChecks.checkNotNullParameter(activity, "activity");
      LocaleStore localeStore = this.localeStore;
      localeStore.getClass();
      // The locale is read from the prefs on every creation, so a choice saved while the app runs
      // takes effect on the next activity created.
      Locale locale = ((LocalePrefs) localeStore.localePrefs).getLocale();
      LocaleStore.applyLocale(activity, locale);
      Context context = activity.getApplicationContext();
      // Reference comparison. The application context holds its own resources and is updated too,
      // unless it is the same object as the activity.
      if (context != (Context) activity) {
          RuntimeChecks.checkNotNullExpressionValue(context, "appContext");
          LocaleStore.applyLocale(context, locale);
      }

      try {
            // labelRes is the label resource declared for this activity's component in the
            // manifest. Zero means none is declared, and the existing title is kept.
            int labelRes = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 128).labelRes;
            if (labelRes != 0) {
                activity.setTitle(labelRes);
          }
        } catch (PackageManager.NameNotFoundException exception) {
           exception.printStackTrace();
      }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
      RuntimeChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
      RuntimeChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
      RuntimeChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      RuntimeChecks.checkNotNullParameter(activity, "activity");
      RuntimeChecks.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
      RuntimeChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
      RuntimeChecks.checkNotNullParameter(activity, "activity");
    }
}
