/*
 * Asks the WebView for the link under the last tap, starts an ACTION_VIEW intent for that URL, and
 * returns false. The WebView then treats the new window as not created, and resultMsg is never
 * sent.
 */
package app.seltero

import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Chrome client of the terms web views, which allow multiple windows: a link that asks for a new
 * window opens in the browser instead, and no window is created in the app.
 */
class MultiWindowChromeClient(val kind: Int) : WebChromeClient() {

    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        val href = view.handler.obtainMessage()
        view.requestFocusNodeHref(href)
        val url = href.data.getString("url")
        if (!url.isNullOrEmpty()) {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        return false
    }
}
