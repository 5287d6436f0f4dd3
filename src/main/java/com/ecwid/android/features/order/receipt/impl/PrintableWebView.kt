package com.ecwid.android.features.order.receipt.impl

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

class PrintableWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    /**
     * Listener to be fired once the Web Page with the Printable Receipt is fully loaded.
     */
    var printableWebViewListener: PrintableWebViewListener? = null

    init {
        // Set in init so every instance gets this client, including ones inflated from XML.
        webViewClient = PrintableWebViewClient()
    }

    interface PrintableWebViewListener {
        /**
         * Called once Web Page has been fully loaded
         */
        fun onPageLoaded()
    }

    inner class PrintableWebViewClient : WebViewClient() {
        /**
         * Returning true cancels every navigation the page starts, so the loaded receipt stays in
         * place.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return true
        }

        /**
         * The listener is read when the page finishes, so it has to be set before loading starts.
         * If it is still null, the event is lost.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            printableWebViewListener?.onPageLoaded()
        }
    }
}
