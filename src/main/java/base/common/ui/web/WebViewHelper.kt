/*
 * Loads an HTML string into a WebView as UTF-8 text/html data with no base URL.
 */
package base.common.ui.web

import android.webkit.WebView

/** Shows rich text (an article's or a notice's HTML) in a WebView. */
object WebViewHelper {
    fun loadHtml(webView: WebView, html: String) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
