/*
 * Retargets the indicator's two spring animations, l and m, as the pager scrolls, with targets
 * chosen by the band the scroll offset falls in. Page selection and scroll-state changes are
 * ignored.
 */
package app.dots;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class DotsPageListener implements ViewPager.OnPageChangeListener {

    public final WormDotsIndicator indicator;

    public DotsPageListener(final WormDotsIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        final float posOne;
        final float posTwo;
        // distance between the starts of two neighbouring dots
        int step = indicator.f * 2 + indicator.e;

        // Below 0.1 both targets stay on the current dot: position 2 gives posOne = k + 2·step and
        // posTwo = e. Between 0.1 and 0.9, posTwo grows by one step.
        if (positionOffset >= 0.0f && positionOffset < 0.1f) {
            posOne = indicator.k + (step * position);
            posTwo = indicator.e;
        } else if (positionOffset >= 0.1f && positionOffset <= 0.9f) {
            // stretch the worm over the current and the next dot
            posOne = indicator.k + (step * position);
            posTwo = indicator.e + step;
        } else {
            // Past 0.9, posOne already targets the next dot: k + 3·step for position 2.
            posOne = indicator.k + (step * (position + 1));
            posTwo = indicator.e;
        }

        // A target is set only when it changes, and an animation is started only when idle, so one
        // already running heads for the new value.
        if (indicator.l.getSpring().getFinalPosition() != posOne) {
            indicator.l.getSpring().setFinalPosition(posOne);
        }

        if (indicator.m.getSpring().getFinalPosition() != posTwo) {
            indicator.m.getSpring().setFinalPosition(posTwo);
        }

        if (!indicator.l.isRunning()) {
            indicator.l.start();
        }

        if (!indicator.m.isRunning()) {
            indicator.m.start();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // do nothing
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // do nothing
    }

}
