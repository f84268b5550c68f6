/*
 * Holds the tutorial layout's views, already found, so the activity reaches them through fields
 * instead of lookups. The constructor only stores what it is given, and getRoot hands back the
 * root layout for the activity to set as its content.
 */
package app.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * View binding of activity_tutorial (TutorialActivity): the pager, its dot indicator, the two
 * arrows and the close text.
 */
public final class DairyAnimalDao implements ViewBinding {
    public final RelativeLayout rootView;
    public final WormDotsIndicator dotsIndicator;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView labelText;
    public final ViewPager viewPager;

    public DairyAnimalDao(RelativeLayout rootView, WormDotsIndicator dotsIndicator, ImageView firstImage,
            ImageView secondImage, TextView labelText, ViewPager viewPager) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.labelText = labelText;
        this.viewPager = viewPager;
    }

    /**
     * Meets the ViewBinding contract: the root is the RelativeLayout passed in, the view that
     * contains every other field.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
