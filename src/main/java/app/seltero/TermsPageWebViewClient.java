/*
 * WebViewClient that hides the TermsFragment progress bar when a page in the WebView finishes
 * loading, using the same visibility check as TermsCallback.
 */
package app.seltero;

import app.binding.TermsBinding;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.Intrinsics;

public final class TermsPageWebViewClient extends WebViewClient {

    public final TermsFragment host;

    public TermsPageWebViewClient(TermsFragment host) {
        super();
        this.host = host;
    }

    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // A null binding takes the else branch below and ends in a thrown exception.
        TermsBinding binding = this.host.binding;
        if (binding != null) {
            View progress = binding.progressBar;
            if (progress != null) {
                try {
                    boolean visible;
                    // Only a VISIBLE (0) bar is set to GONE (8), and an INVISIBLE bar is left
                    // alone.
                    if (progress.getVisibility() == 0) {
                        visible = true;
                    } else {
                        visible = false;
                    }

                    if (visible) {
                        progress.setVisibility(8);
                    }
                } catch (Exception e) {
                    // Exceptions while hiding the bar are printed and not rethrown.
                    e.printStackTrace();
                }
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
