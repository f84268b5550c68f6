/*
 * Radio group change listener shared by two screens, with value choosing the screen. For 0 the
 * fragment is a SettingsFragment, and the chosen button becomes dob input mode 1 or 2. That mode
 * is stored on the fragment, sent to the customer settings repository on its database executor,
 * and saved as dobInputMode in the settings preferences. For any other value the fragment is a
 * CreateGroupFragment, and the chosen button becomes group level 1 or 0, passed to setGroupLevel.
 */
package app.seltero;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.common.Intrinsics;
import app.animal.results.CreateGroupFragment;
import app.customersettings.CustomerSettingsRepository;
import app.customersettings.CustomerSettingsUpdateTask;
import app.database.helper.ServiceLocator;
import app.dialog2.AppHelper;
import kotlinx.coroutines.scheduling.i_2;

public final class FragmentCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final Fragment fragment;
    /**
     * Must match the fragment's type: 0 needs a SettingsFragment and any other value a
     * CreateGroupFragment, otherwise the cast throws ClassCastException.
     */
    public final int value;

    public FragmentCheckListener(Fragment fragment, int value) {
        this.value = value;
        this.fragment = fragment;
    }

    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // mode starts as the listener's selector and, once the switch is entered, is reused to
        // hold the chosen input mode.
        int mode = value;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0:
                SettingsFragment settings = (SettingsFragment) fragment;
                int defaultValue = SettingsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                if (checkedId != 2131362652) {
                    if (checkedId != 2131362660) {
                        // Any other checked id, such as -1 when the group's selection is cleared,
                        // changes nothing.
                        return;
                    }

                    mode = 2;
                } else {
                    mode = 1;
                }

                settings.dobInputMode = mode;
                ServiceLocator instance = ServiceLocator.instance;
                ServiceLocator locator = i_2.h();
                String userId = AppHelper.getStringPrefFromFragment(settings, "requireActivity(...)", "userId", 0, "getSharedPreferences(...)", "userId", "");
                int userIdNumber = settings.userIdNumber;
                CustomerSettingsRepository repository = locator.customerSettingsRepository;
                // The update runs on the repository's database executor, so the field and the
                // preference may be written before it completes.
                repository.database.executor.execute(new CustomerSettingsUpdateTask(repository, mode, userId, userIdNumber, 2));
                final Context context = settings.requireActivity();
                Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                SharedPreferences preferences = context.getSharedPreferences("settings", 0);
                Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = preferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                editor.putInt("dobInputMode", mode);
                editor.apply();
                editor.commit();
                return;
            default:
                CreateGroupFragment createGroupFragment = (CreateGroupFragment) fragment;
                int groupDefault = CreateGroupFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(createGroupFragment, "this$0");
                if (checkedId != 2131362649) {
                    if (checkedId != 2131362659) {
                        return;
                    }

                    // checkedId is overwritten with the level, so the first id maps to 1 and the
                    // second to 0.
                    checkedId = 0;
                } else {
                    checkedId = 1;
                }

                createGroupFragment.setGroupLevel(checkedId);
        }
    }
}
