/*
 * Handles one entry in the help menu. The section index maps to a string that is stored under the
 * key "helpSelectedSection" in a private preferences file of the same name, and then the
 * fragment's openTutorial is called. Indices 0 to 7 map to dashboard, addAnimal, dataEntry,
 * resultHelp, actionRequired, trackSamples, contactSupport and orderingDefault, and any other
 * value maps to navigation. The value is written before openTutorial runs in every branch.
 */
package app.seltero;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
public final class HelpSectionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 choose a named section; any other value, including a negative one, falls to
     * the default "navigation" branch.
     */
    public final int section;
    public final TutorialMenuFragment fragment;

    public HelpSectionClickListener(TutorialMenuFragment tutorialMenuFragment, int i) {
        this.section = i;
        this.fragment = tutorialMenuFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.section;
        TutorialMenuFragment tutorialMenuFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = TutorialMenuFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tutorialMenuFragment, "this$0");
                Context requireActivity = tutorialMenuFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
                SharedPreferences sharedPreferences = requireActivity.getSharedPreferences("helpSelectedSection", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                edit.putString("helpSelectedSection", "dashboard");
                // apply updates the in-memory preferences at once and writes to disk in the
                // background. commit then writes synchronously, so the value is on disk before
                // openTutorial runs.
                edit.apply();
                edit.commit();
                // The tutorial opens only after the selection is stored.
                tutorialMenuFragment.openTutorial();
                return;
            // Index 1 repeats case 0's steps and differs only in the stored string.
            case 1:
                int i3 = TutorialMenuFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tutorialMenuFragment, "this$0");
                Context requireActivity2 = tutorialMenuFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                SharedPreferences sharedPreferences2 = requireActivity2.getSharedPreferences("helpSelectedSection", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                Intrinsics.checkNotNullExpressionValue(edit2, "edit(...)");
                edit2.putString("helpSelectedSection", "addAnimal");
                edit2.apply();
                edit2.commit();
                tutorialMenuFragment.openTutorial();
                return;
            // Index 2 follows the same write-then-open order, storing "dataEntry".
            case 2:
                int i4 = TutorialMenuFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tutorialMenuFragment, "this$0");
                Context requireActivity3 = tutorialMenuFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                SharedPreferences sharedPreferences3 = requireActivity3.getSharedPreferences("helpSelectedSection", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                Intrinsics.checkNotNullExpressionValue(edit3, "edit(...)");
                edit3.putString("helpSelectedSection", "dataEntry");
                edit3.apply();
                edit3.commit();
                tutorialMenuFragment.openTutorial();
                return;
            // Index 3 stores "resultHelp", then opens the tutorial.
            case 3:
                int i5 = TutorialMenuFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tutorialMenuFragment, "this$0");
                Context requireActivity4 = tutorialMenuFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
                SharedPreferences sharedPreferences4 = requireActivity4.getSharedPreferences("helpSelectedSection", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "getSharedPreferences(...)");
                SharedPreferences.Editor edit4 = sharedPreferences4.edit();
                Intrinsics.checkNotNullExpressionValue(edit4, "edit(...)");
                edit4.putString("helpSelectedSection", "resultHelp");
                edit4.apply();
                edit4.commit();
                tutorialMenuFragment.openTutorial();
                return;
            // Index 4 stores "actionRequired". A later click overwrites the single stored value,
            // so only the latest section is kept.
            case 4:
                int i6 = TutorialMenuFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tutorialMenuFragment, "this$0");
                Context requireActivity5 = tutorialMenuFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity(...)");
                SharedPreferences sharedPreferences5 = requireActivity5.getSharedPreferences("helpSelectedSection", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences5, "getSharedPreferences(...)");
                SharedPreferences.Editor edit5 = sharedPreferences5.edit();
                Intrinsics.checkNotNullExpressionValue(edit5, "edit(...)");
                edit5.putString("helpSelectedSection", "actionRequired");
                edit5.apply();
                edit5.commit();
                tutorialMenuFragment.openTutorial();
                return;
            // Index 5 stores "trackSamples" under the same key.
            case 5:
                int i7 = TutorialMenuFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tutorialMenuFragment, "this$0");
                Context requireActivity6 = tutorialMenuFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity6, "requireActivity(...)");
                SharedPreferences sharedPreferences6 = requireActivity6.getSharedPreferences("helpSelectedSection", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences6, "getSharedPreferences(...)");
                SharedPreferences.Editor edit6 = sharedPreferences6.edit();
                Intrinsics.checkNotNullExpressionValue(edit6, "edit(...)");
                edit6.putString("helpSelectedSection", "trackSamples");
                edit6.apply();
                edit6.commit();
                tutorialMenuFragment.openTutorial();
                return;
            // Index 6 stores "contactSupport" under the same key.
            case 6:
                int i8 = TutorialMenuFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tutorialMenuFragment, "this$0");
                Context requireActivity7 = tutorialMenuFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity7, "requireActivity(...)");
                SharedPreferences sharedPreferences7 = requireActivity7.getSharedPreferences("helpSelectedSection", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences7, "getSharedPreferences(...)");
                SharedPreferences.Editor edit7 = sharedPreferences7.edit();
                Intrinsics.checkNotNullExpressionValue(edit7, "edit(...)");
                edit7.putString("helpSelectedSection", "contactSupport");
                edit7.apply();
                edit7.commit();
                tutorialMenuFragment.openTutorial();
                return;
            // Index 7 stores "orderingDefault", the last named index.
            case 7:
                int i9 = TutorialMenuFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tutorialMenuFragment, "this$0");
                Context requireActivity8 = tutorialMenuFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity8, "requireActivity(...)");
                SharedPreferences sharedPreferences8 = requireActivity8.getSharedPreferences("helpSelectedSection", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences8, "getSharedPreferences(...)");
                SharedPreferences.Editor edit8 = sharedPreferences8.edit();
                Intrinsics.checkNotNullExpressionValue(edit8, "edit(...)");
                edit8.putString("helpSelectedSection", "orderingDefault");
                edit8.apply();
                edit8.commit();
                tutorialMenuFragment.openTutorial();
                return;
            // Every other index, for example 8 or -1, stores "navigation".
            default:
                int i10 = TutorialMenuFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tutorialMenuFragment, "this$0");
                Context requireActivity9 = tutorialMenuFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity9, "requireActivity(...)");
                SharedPreferences sharedPreferences9 = requireActivity9.getSharedPreferences("helpSelectedSection", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences9, "getSharedPreferences(...)");
                SharedPreferences.Editor edit9 = sharedPreferences9.edit();
                Intrinsics.checkNotNullExpressionValue(edit9, "edit(...)");
                edit9.putString("helpSelectedSection", "navigation");
                edit9.apply();
                edit9.commit();
                tutorialMenuFragment.openTutorial();
                return;
        }
    }
}
