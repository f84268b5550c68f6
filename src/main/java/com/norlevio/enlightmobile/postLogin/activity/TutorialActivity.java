/*
 * Shows a paged help tutorial. onCreate builds its view binding by hand, wires a ViewPager to
 * HelpImagePagerAdapter and a WormDotsIndicator, and then shows or hides the two arrow images
 * based on the imagesCount preference. Arrow and label clicks go to ActionClickListener with
 * selectors 0, 1 and 2. goToPreviousPage moves the pager back by one page and updates an arrow
 * image. It reads binding, so it only works after onCreate has filled that field.
 */
package com.norlevio.enlightmobile.postLogin.activity;

import app.common.Intrinsics;

import app.ui.clicks.HelpImagePagerAdapter;

import app.views.DairyAnimalDao;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.norlevio.enlightmobile.R;

import app.addanimal.DismissDialogListener;

public final class TutorialActivity extends Activity {

    /**
     * This field is filled only when every required child view is found. Until then it stays null.
     */
    public DairyAnimalDao binding;
    public static final int defaultIndex = 0;

    @Override
    public final void onBackPressed() {
        // finish() runs after the default back handling, so the tutorial activity is closed when
        // back is pressed.
        super.onBackPressed();
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the layout and look up each required child view
        View view = this.getLayoutInflater().inflate(2131558548, null, false);
        // missingId is always set to the ID about to be looked up. When a lookup fails, the
        // exception below names the first view that was absent. For example, if the indicator
        // exists but the first image does not, the exception names the first image's ID.
        int missingId = 2131362096;
        WormDotsIndicator indicator = (WormDotsIndicator) ViewBindings.findChildViewById(view, 2131362096);
        if (indicator != null) {
            missingId = 2131362996;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131362996);
            if (firstImage != null) {
                missingId = 2131363010;
                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131363010);
                if (secondImage != null) {
                    missingId = 2131363019;
                    TextView labelText = (TextView) ViewBindings.findChildViewById(view, 2131363019);
                    if (labelText != null) {
                        missingId = 2131363096;
                        ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, 2131363096);
                        if (pager != null) {
                            // The cast assumes the layout's root is a RelativeLayout. Any other
                            // root type throws ClassCastException here.
                            RelativeLayout root = (RelativeLayout) view;
                            this.binding = new DairyAnimalDao(root, indicator, firstImage, secondImage, labelText, pager);

                            // Set the content view to the root layout
                            this.setContentView(root);

                            // Set up ViewPager with adapter
                            HelpImagePagerAdapter adapter = new HelpImagePagerAdapter(this);
                            ViewPager viewPager = (ViewPager) this.binding.viewPager;
                            viewPager.setAdapter(adapter);

                            // Link ViewPager with the WormDotsIndicator
                            ((WormDotsIndicator) this.binding.dotsIndicator).setViewPager((ViewPager) this.binding.viewPager);

                            // Access shared preferences
                            SharedPreferences sharedPreferences = this.getSharedPreferences("imagesCount", defaultIndex);
                            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                            int imagesCount = sharedPreferences.getInt("imagesCount", defaultIndex);
                            // A stored count of 1 or 0, which is also the result when the key is
                            // missing, hides both arrows. Only a count of 2 or more shows them.
                            if (imagesCount > 1) {
                                // Show both image buttons when there is more than one image
                                ((ImageView) this.binding.secondImage).setVisibility(View.VISIBLE);
                                ((ImageView) this.binding.firstImage).setVisibility(View.VISIBLE);
                            } else {
                                // Hide both image buttons otherwise
                                ((ImageView) this.binding.secondImage).setVisibility(View.GONE);
                                ((ImageView) this.binding.firstImage).setVisibility(View.GONE);
                            }

                            // Move to the previous page and update the arrow images
                            this.goToPreviousPage();

                            // Click listeners for the image buttons and the text
                            ((ImageView) this.binding.secondImage).setOnClickListener(new app.sync.ActionClickListener(this,0));

                            ((ImageView) this.binding.firstImage).setOnClickListener(new app.sync.ActionClickListener(this,1));

                            ((TextView) this.binding.labelText).setOnClickListener(new app.sync.ActionClickListener(this,2));
                            // Returning here skips the throw, which is reached only when one of
                            // the nested lookups returned null.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into its resource name for the message. The throw stops
        // onCreate, so the activity never gets a content view or a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * This method subtracts one from the current page and then sets one arrow's drawable. Only one
     * of the two images changes on each call, so the other image keeps whatever drawable it
     * already had.
     */
    public final void goToPreviousPage() {
        // Navigate to the previous page
        ViewPager viewPager = (ViewPager) this.binding.viewPager;
        // When onCreate calls this, the pager is on page 0, so the target is -1. ViewPager clamps
        // that to 0, and the else branch updates firstImage. From page 2, the pager moves to page
        // 1 and secondImage is updated instead.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);

        // Update the arrow image based on current item position
        if (((ViewPager) this.binding.viewPager).getCurrentItem() != defaultIndex) {
            ((ImageView) this.binding.secondImage).setImageResource(2131231130);
        } else {
            ((ImageView) this.binding.firstImage).setImageResource(2131231185);
        }
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        String message = this.getResources().getString(R.string.memory_low_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message) .setCancelable(true).setPositiveButton(
                this.getResources().getString(R.string.ok),
                new DismissDialogListener(28));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
