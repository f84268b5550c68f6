// A small working replacement for WormDotsIndicator of the dotsindicator library (not served):
// one dot per page of a ViewPager and a "worm" that the in-tree app.dots listeners move with
// springs. Only the members that TutorialActivity and app/dots use.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.viewpager.widget.ViewPager;

import app.dots.DotsPageListener;
import app.dots.DotsWidthProperty;

public class WormDotsIndicator extends FrameLayout {
    /** The row of dots. */
    public final LinearLayout a;
    /** The worm that slides over the dots. */
    public final View b;
    /** Dot size and the margin on each side of a dot, in pixels. */
    public int e;
    public int f;
    /** Left edge of the first dot. */
    public int k;
    /** Springs for the worm's position and width. */
    public SpringAnimation l;
    public SpringAnimation m;

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        e = (int) (12 * density);
        f = (int) (4 * density);
        k = f;
        a = new LinearLayout(context);
        addView(a, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        b = new View(context);
        // Colours are fixed here and attrs go unread; the library takes dot and worm colours from
        // its XML attributes.
        b.setBackground(round(Color.rgb(0, 121, 107)));
        b.setTranslationX(k);
        addView(b, new LayoutParams(e, e));
    }

    private static GradientDrawable round(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(color);
        return shape;
    }

    public void setViewPager(ViewPager pager) {
        a.removeAllViews();
        int pages = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < pages; i++) {
            View dot = new View(getContext());
            dot.setBackground(round(Color.rgb(189, 189, 189)));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(e, e);
            params.setMargins(f, 0, f, 0);
            a.addView(dot, params);
        }
        l = new SpringAnimation(b, DynamicAnimation.TRANSLATION_X, k);
        m = new SpringAnimation(b, new DotsWidthProperty(this), e);
        pager.addOnPageChangeListener(new DotsPageListener(this));
    }
}
