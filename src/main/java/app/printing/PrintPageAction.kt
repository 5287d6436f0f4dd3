/*
 * Prints a WebView's content into the given file, then calls onDone. Invoking the action asks the
 * WebView for a print adapter and lays it out with WebPrinter's shared attributes. When layout
 * finishes, it opens the file and writes all pages. When the write finishes, it closes the
 * descriptor and calls onDone, so onDone depends on both callbacks firing in that order.
 */
package app.printing

import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.webkit.WebView
import com.ecwid.android.utils.NonFatalExceptionsManager
import java.io.File

class PrintPageAction(
    private val file: File,
    private val onDone: () -> Unit
) : (WebView) -> Unit {

    override fun invoke(webView: WebView) {
        val documentName = file.nameWithoutExtension
        val printDocumentAdapter = webView.createPrintDocumentAdapter(documentName)
        val layoutResultCallback = WebPrinter.LayoutCallback {

            val pages = arrayOf(PageRange.ALL_PAGES)
            // createNewFile leaves an existing file in place, and MODE_TRUNCATE clears it so no
            // older content is left behind.
            val parcelFileDescriptor = runCatching {
                file.createNewFile()
                ParcelFileDescriptor.open(
                    file,
                    ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_TRUNCATE
                )
            }
            // An open failure is only reported, and the write below then receives a null
            // descriptor.
            parcelFileDescriptor.exceptionOrNull()?.let {
                NonFatalExceptionsManager.reportNonFatal(it)
            }

            printDocumentAdapter.onWrite(
                pages,
                parcelFileDescriptor.getOrNull(),
                null,
                WebPrinter.WriteCallback {
                    // Errors from closing are swallowed so that onDone still runs.
                    parcelFileDescriptor.getOrNull()?.let { runCatching { it.close() } }
                    onDone()
                }
            )
        }
        // Layout has to run before onWrite, which is why writing is started from the layout
        // callback.
        printDocumentAdapter.onLayout(
            null,
            WebPrinter.printAttributes,
            null,
            layoutResultCallback,
            null
        )
    }
}
