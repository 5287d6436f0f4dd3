/*
 * A WebView that tells a listener when its page has finished loading and refuses to navigate
 * anywhere else, so a caller can load content, wait for onPageLoaded and then read printHeight.
 */
package com.ecwid.android.ui.order.receipt

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

class PrintableWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    var printableWebViewListener: PrintableWebViewListener? = null

    init {
        // The client is set at construction, and replacing webViewClient later would lose both the
        // load callback and the navigation block.
        webViewClient = PrintableWebViewClient()
    }

    /**
     * This is the height of the whole scrollable content, not just the visible area, so read it
     * after onPageLoaded.
     */
    val printHeight: Int
        get() = computeVerticalScrollRange()

    inner class PrintableWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // If no listener is set, the finished load goes unreported.
            printableWebViewListener?.onPageLoaded()
        }

        // Navigation away from the loaded page is blocked
        override fun shouldOverrideUrlLoading(
            view: WebView,
            urlNewString: String
        ): Boolean {
            return true
        }
    }

    interface PrintableWebViewListener {
        fun onPageLoaded()
    }
}
