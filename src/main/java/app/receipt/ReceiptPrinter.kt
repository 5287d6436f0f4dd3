/*
 * Prints an HTML invoice through the Android print framework. printReceipt records the print
 * through IntercomManager, loads the markup with @page rules stripped into a PrintableWebView, and
 * suspends until that view reports the page loaded. The load callback builds a print adapter named
 * from the invoice name and hands it to PrintManager, keeping the job in the shared PrintJobHolder
 * so no second print starts while the earlier job is unfinished. The coroutine resumes after the
 * callback runs, whether or not a job was started.
 */
package app.receipt

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import app.analytics4.IntercomManager
import com.ecwid.android.features.order.receipt.impl.PrintableWebView
import com.ecwid.android.utils.NonFatalExceptionsManager
import app.account2.ResourceStrings
import app.dialog2.PrintJobHolder
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.printing.WebPrinter
import app.resources.StringIds

class ReceiptPrinter(
    val context: Context,
    private val printerConfig: WebPrinter,
    private val exceptionsManager: NonFatalExceptionsManager
) {

    /**
     * Shared objects rather than injected ones, so every printer instance sees the same print job
     * state.
     */
    private val analytics: IntercomManager = IntercomManager
    private val printJobs: PrintJobHolder = PrintJobHolder

    /**
     * Set on each call before loading; holds the view created by the most recent call.
     */
    private var printableWebView: PrintableWebView? = null

    /**
     * Both analytics calls run before loading, so a print is recorded even if the page never
     * loads.
     */
    suspend fun printReceipt(htmlInvoice: String, invoiceName: String) {
        analytics.impl.setAttribute(true, "order_invoice_printed_on_mobile")
        analytics.impl.logEvent4("invoicePrinted")

        suspendCancellableCoroutine<Unit> { continuation ->
            var callWebView: PrintableWebView? = null
            // The listener reads callWebView, which is assigned before loading starts, so
            // onPageLoaded works on the view it belongs to.
            val receiptPrinterListener = object : PrintableWebView.PrintableWebViewListener {
                override fun onPageLoaded() {
                    callWebView?.let { webView ->
                        val documentName = ResourceStrings.provider.getString(StringIds.order_download_name, invoiceName)
                        val printAdapter =
                            webView.createPrintDocumentAdapter(documentName)
                        val printAttributes = PrintAttributes.Builder().build()

                        (context.getSystemService(Context.PRINT_SERVICE) as? PrintManager)
                            ?.let { printManager ->
                                // A new job starts only when there is none or the previous one is finished
                                printJobs.printJob?.let {
                                    // When the held job is still in a non-final state the new
                                    // request is dropped, and the continuation still resumes
                                    // below.
                                    if (printJobs.finalStates.contains(it.info.state))
                                        printJobs.printJob =
                                            printManager.print(
                                                documentName,
                                                printAdapter,
                                                printAttributes)
                                } ?: let {
                                    printJobs.printJob =
                                        printManager.print(
                                            documentName,
                                            printAdapter,
                                            printAttributes)
                                }
                            }
                        // A continuation can be resumed only once, so this relies on onPageLoaded
                        // firing once per load.
                        continuation.resume(Unit)
                    }
                }
            }

            // The view is kept in the field as well as the local, so a reference to it outlives
            // the listener setup.
            PrintableWebView(context, null).also { printableWebView = it; callWebView = it }.apply {
                this.printableWebViewListener = receiptPrinterListener
                // @page rules are removed from the markup; on failure the markup is loaded unchanged
                val htmlContent = try { htmlInvoice.replace("@page(.+?)[{]((.|\\n|\\r)*?)[}]".toRegex(), "") } catch (e: Exception) { htmlInvoice }
                // No base URL or history URL is given, and completion is reported only through the
                // listener set above.
                loadDataWithBaseURL(null, htmlContent, "text/HTML", "UTF-8", null)
            }
        }
    }
}
