/*
 * Renders an HTML string in a new WebView: run attaches a page-finished client that runs a
 * PrintPageAction built from the cache file and callback, then loads the markup, so printing
 * starts only after the page has loaded.
 */
package app.printing;

import app.receipt.ReceiptFileResumer;

import android.content.Context;
import android.util.Base64;
import android.webkit.WebView;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

public final class WebPageLoader implements Runnable {
    public final Context context;
    public final String html;
    public final File cacheFile;
    public final Function0 callback;

    public WebPageLoader(Context context, String html, File cacheFile, ReceiptFileResumer callback) {
        this.context = context;
        this.html = html;
        this.cacheFile = cacheFile;
        this.callback = callback;
    }

    @Override public final void run() {
        // NO_WRAP keeps the Base64 on one line to match the "base64" encoding passed to loadData,
        // so no markup characters need URL escaping.
        String convertedHtml = Base64.encodeToString(html.getBytes(Charsets.UTF_8), Base64.NO_WRAP);

        WebView webView = new WebView(context);
        webView.setWebViewClient(new WebPrinter.PageFinishedClient(new PrintPageAction(cacheFile, callback)));

        webView.loadData(convertedHtml, "text/HTML", "base64");
    }
}
