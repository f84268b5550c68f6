/*
 * Abstract holder for a progress bar and a web view with no observed local fields; the constructor
 * sets both once, taking the progress bar first.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class TermsBinding extends ViewDataBinding {

    public static final int BINDING_FLAGS = 0;

    public final ProgressBar progressBar;

    public final WebView webView;

    public TermsBinding(Object _bindingComponent, View _root, ProgressBar progressBar, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
