/*
 * Handles a tap on one of TutorialActivity's controls, choosing the reaction from the action code
 * fixed at construction. Paging forward goes straight through the activity's binding, while paging
 * back and closing go through the activity.
 */
package app.sync;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.norlevio.enlightmobile.postLogin.activity.TutorialActivity;

/**
 * TutorialActivity's taps: 0 the next arrow, 1 the previous arrow, 2 the close text.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final TutorialActivity activity;
    public final int action;

    public ActionClickListener(TutorialActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ViewPager pager = activity.binding.viewPager;
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                return;
            }
            case 1:
                activity.goToPreviousPage();
                return;
            // Every code other than 0 and 1 closes the tutorial, not only 2.
            default:
                activity.finish();
        }
    }
}
