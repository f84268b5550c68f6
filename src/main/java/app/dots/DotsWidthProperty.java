/*
 * Lets a spring animate b's layout width. It reads the width as a float, stores values truncated
 * to int (12.7 becomes 12) and requests layout to apply them; target is ignored.
 */
package app.dots;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class DotsWidthProperty extends FloatPropertyCompat {

    public final WormDotsIndicator indicator;

    public DotsWidthProperty(final WormDotsIndicator indicator) {
        super("DotsWidth");
        this.indicator = indicator;
    }

    @Override
    public float getValue(Object target) {
        return indicator.b.getLayoutParams().width;
    }

    @Override
    public void setValue(Object target, float value) {
        indicator.b.getLayoutParams().width = (int) value;
        indicator.b.requestLayout();
    }

}
