/*
 * Runs a JavaScript string in the wrapped WebView and discards the result, since no callback is
 * given.
 */
package app.web.js;

import android.webkit.WebView;

public final class WebViewScriptRunner {
    public final WebView webView;

    public WebViewScriptRunner(WebView webView) {
        this.webView = webView;
    }

    public final void evaluateScript(String script) {
        this.webView.evaluateJavascript(script, null);
    }
}
