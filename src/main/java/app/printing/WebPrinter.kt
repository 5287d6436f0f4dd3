/*
 * Holds the print settings and main-thread Handler shared by printing code, plus small callback
 * classes. Each callback class turns a WebView or print-adapter completion callback into a plain
 * lambda. The lambda runs after the superclass handler.
 */
package app.printing

import android.os.Handler
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.webkit.WebView
import android.webkit.WebViewClient
import app.receipt.ReceiptFeature
import com.ecwid.android.intercommunication.AbstractApplication

object WebPrinter {

    /**
     * US Letter paper at 600 dpi in both directions, with no minimum margins, is used for every
     * layout that passes these attributes.
     */
    val printAttributes: PrintAttributes = PrintAttributes.Builder()
        .setMediaSize(PrintAttributes.MediaSize.NA_LETTER)
        .setResolution(
            PrintAttributes.Resolution(
                /* id = */ "RESOLUTION_ID",
                /* label = */ "High resolution",
                /* horizontalDpi = */ 600,
                /* verticalDpi = */ 600
            )
        )
        .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
        .build()

    /**
     * Resolved on first use, so ReceiptFeature.application must be set before mainHandler is first
     * read.
     */
    private val application: AbstractApplication by lazy {
        ReceiptFeature.application
    }

    val mainHandler: Handler by lazy {
        Handler(application.mainLooper)
    }

    /**
     * Runs the callback with the WebView once a page finishes loading, for example to start a
     * print action.
     */
    class PageFinishedClient(private val callback: (WebView) -> Unit) : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            callback(view)
        }
    }

    /**
     * Ignores the document info and changed flag, and only signals completion.
     */
    class LayoutCallback(private val callback: () -> Unit) : PrintDocumentAdapter.LayoutResultCallback() {
        override fun onLayoutFinished(info: PrintDocumentInfo?, changed: Boolean) {
            super.onLayoutFinished(info, changed)
            callback()
        }
    }

    /**
     * The written page ranges are not passed on to the callback.
     */
    class WriteCallback(private val callback: () -> Unit) : PrintDocumentAdapter.WriteResultCallback() {
        override fun onWriteFinished(pages: Array<out PageRange>?) {
            super.onWriteFinished(pages)
            callback()
        }
    }
}
