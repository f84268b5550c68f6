/*
 * Click handler for the tutorial screen's buttons, chosen by mode: advance the pager, skip the
 * tutorial, or close the activity. Advancing moves the ViewPager held in the activity's binding
 * and then sets the next button's image (next dots or done) from the new position and the page
 * count. Each read of binding checks again for null and throws the uninitialized-property
 * exception if it is not set.
 */
package app.sync;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;
import app.results.db.AnimalGroupsDao;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.postLogin.activity.TutorialActivity;

public final class TutorialClickListener implements View.OnClickListener {
    public final int mode;
    public final TutorialActivity activity;

    public TutorialClickListener(TutorialActivity tutorialActivity, int i) {
        this.mode = i;
        this.activity = tutorialActivity;
    }

    @Override
    public final void onClick(View view) {
        TutorialActivity tutorialActivity = this.activity;
        // Mode 0 is the next button, mode 1 calls skipTutorial, and any other mode finishes the
        // activity.
        switch (this.mode) {
            case 0: {
                int index = TutorialActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(tutorialActivity, "this$0");
                AnimalGroupsDao binding = tutorialActivity.binding;
                if (binding != null) {
                    // In this binding, deleteByGroupStatement holds the ViewPager,
                    // deleteAllStatement the next/done image and deleteOneStatement the skip
                    // image.
                    ViewPager viewPager = (ViewPager) binding.deleteByGroupStatement;
                    Intrinsics.checkNotNull(viewPager);
                    int currentItem = viewPager.getCurrentItem();
                    AnimalGroupsDao adapterBinding = tutorialActivity.binding;
                    if (adapterBinding != null) {
                        PagerAdapter adapter = ((ViewPager) adapterBinding.deleteByGroupStatement).getAdapter();
                        Intrinsics.checkNotNull(adapter);
                        // For any valid page index this is true; it is false only when the adapter
                        // has no pages, where index 0 is not below a count of 0.
                        if (currentItem < adapter.getCount()) {
                            AnimalGroupsDao pagerBinding = tutorialActivity.binding;
                            if (pagerBinding != null) {
                                ViewPager pager = (ViewPager) pagerBinding.deleteByGroupStatement;
                                // ViewPager clamps an index past the last page, so pressing next
                                // on the last page leaves it there.
                                pager.setCurrentItem(pager.getCurrentItem() + 1);
                                AnimalGroupsDao nextBinding = tutorialActivity.binding;
                                if (nextBinding != null) {
                                    ImageView nextButton = (ImageView) nextBinding.deleteAllStatement;
                                    Intrinsics.checkNotNull(nextButton);
                                    // The next image is reset to the dots first and replaced below
                                    // if the new page is the last one.
                                    nextButton.setImageResource(R.drawable.dots_nextscreen);
                                    AnimalGroupsDao positionBinding = tutorialActivity.binding;
                                    if (positionBinding != null) {
                                        ViewPager currentPager = (ViewPager) positionBinding.deleteByGroupStatement;
                                        Intrinsics.checkNotNull(currentPager);
                                        // Read after the move, so this is one past the page now
                                        // shown.
                                        int nextPosition = currentPager.getCurrentItem() + 1;
                                        AnimalGroupsDao countBinding = tutorialActivity.binding;
                                        if (countBinding != null) {
                                            PagerAdapter pagerAdapter = ((ViewPager) countBinding.deleteByGroupStatement).getAdapter();
                                            Intrinsics.checkNotNull(pagerAdapter);
                                            AnimalGroupsDao skipBinding;
                                            // On the last page the next button turns into a done button.
                                            if (nextPosition == pagerAdapter.getCount()) {
                                                AnimalGroupsDao doneBinding = tutorialActivity.binding;
                                                if (doneBinding != null) {
                                                    ImageView doneButton = (ImageView) doneBinding.deleteAllStatement;
                                                    Intrinsics.checkNotNull(doneButton);
                                                    doneButton.setImageResource(R.drawable.done);
                                                    skipBinding = tutorialActivity.binding;
                                                    if (skipBinding != null) {
                                                        ImageView skipButton = (ImageView) skipBinding.deleteOneStatement;
                                                        Intrinsics.checkNotNull(skipButton);
                                                        // The skip image is set in both branches, so it
                                                        // stays the same whatever page is reached.
                                                        skipButton.setImageResource(R.drawable.skip);
                                                        return;
                                                    }
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            AnimalGroupsDao dotsBinding = tutorialActivity.binding;
                                            if (dotsBinding != null) {
                                                ImageView dotsButton = (ImageView) dotsBinding.deleteAllStatement;
                                                Intrinsics.checkNotNull(dotsButton);
                                                dotsButton.setImageResource(R.drawable.dots_nextscreen);
                                                skipBinding = tutorialActivity.binding;
                                                if (skipBinding != null) {
                                                    ImageView skipButton = (ImageView) skipBinding.deleteOneStatement;
                                                    Intrinsics.checkNotNull(skipButton);
                                                    skipButton.setImageResource(R.drawable.skip);
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Reached only for an empty adapter, which shows the done image without
                        // moving the pager.
                        AnimalGroupsDao doneBinding = tutorialActivity.binding;
                        if (doneBinding != null) {
                            ImageView doneButton = (ImageView) doneBinding.deleteAllStatement;
                            Intrinsics.checkNotNull(doneButton);
                            doneButton.setImageResource(R.drawable.done);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                int index = TutorialActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(tutorialActivity, "this$0");
                tutorialActivity.skipTutorial();
                return;
            }
            default: {
                int index = TutorialActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(tutorialActivity, "this$0");
                tutorialActivity.finish();
                return;
            }
        }
    }
}
