/*
 * Keeps the TermsFragment accept button in step with the position of its scroll view and runs on
 * every scroll change. At the top, or anywhere above the end, the button gets one background and
 * text colour and is disabled. Once the bottom edge of the content is inside the visible area, it
 * gets the other pair and is enabled. Nothing runs while the fragment has no activity, and any
 * exception is printed and swallowed.
 */
package app.seltero;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.common.Intrinsics;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {

    public final TermsFragment host;

    public ScrollChangedListener(TermsFragment host) {
        this.host = host;
    }

    public final void onScrollChanged() {
        int mode = TermsFragment.DEFAULT_MODE;
        TermsFragment host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        try {
            if (host.getActivity() != null) {
                View scrollView = host.getScrollView();
                Intrinsics.checkNotNull(scrollView);
                // The top check comes first, so at scrollY 0 the button stays disabled even if the
                // content already fits inside the view.
                if (scrollView.getScrollY() == 0) {
                    View button = host.acceptButton;
                    Intrinsics.checkNotNull(button);
                    button.setBackgroundResource(2131230882);
                    TextView label = host.acceptButton;
                    Intrinsics.checkNotNull(label);
                    label.setTextColor(host.getResources().getColor(2131099693));
                } else {
                    ViewGroup content = host.getScrollView();
                    Intrinsics.checkNotNull(content);
                    // This is compared with height plus scrollY: with a child bottom of 2000 and a
                    // height of 800, scrollY 1200 reaches 2000 and enables the button, while 1100
                    // reaches only 1900.
                    int bottom = content.getChildAt(0).getBottom();
                    View sizedView = host.getScrollView();
                    Intrinsics.checkNotNull(sizedView);
                    int height = sizedView.getHeight();
                    View scrolledView = host.getScrollView();
                    Intrinsics.checkNotNull(scrolledView);
                    // The accept button is enabled only once the terms are scrolled to the end.
                    if (bottom <= height + scrolledView.getScrollY()) {
                        View button = host.acceptButton;
                        Intrinsics.checkNotNull(button);
                        button.setBackgroundResource(2131230896);
                        TextView label = host.acceptButton;
                        Intrinsics.checkNotNull(label);
                        label.setTextColor(host.getResources().getColor(2131099955));
                        View enabledButton = host.acceptButton;
                        Intrinsics.checkNotNull(enabledButton);
                        enabledButton.setEnabled(true);
                        // Returning here skips the shared disable step below.
                        return;
                    }

                    View button = host.acceptButton;
                    Intrinsics.checkNotNull(button);
                    button.setBackgroundResource(2131230882);
                    TextView label = host.acceptButton;
                    Intrinsics.checkNotNull(label);
                    label.setTextColor(host.getResources().getColor(2131099693));
                }

                // Shared by both branches that are not at the end.
                View disabledButton = host.acceptButton;
                Intrinsics.checkNotNull(disabledButton);
                disabledButton.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
