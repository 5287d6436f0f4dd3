/*
 * Coordinates receipt sharing. Actions call prepareReceiptFile, which fetches the invoice URL for
 * orderNumber and creates a PDF file in the cache directory, named from the state's order. It then
 * suspends until a ReceiptFileResumer, holding the continuation and that file, resumes it. If the
 * state has no order, or it has no encoded number, preparation returns null. Actions run through
 * runWithTimeout, which reports results through the inherited commands flow.
 */
package app.receipt.share

import app.account2.ResourceStrings
import app.base.BaseViewModel
import app.checkout3.OrderRepository
import app.orders.network.InvoiceConverters
import app.orders.network.fetchInvoice
import app.printing.WebPageLoader
import app.printing.WebPrinter
import app.receipt.ReceiptAnalytics
import app.receipt.ReceiptFileResumer
import app.receipt.ReceiptPrinter
import app.resources.StringIds
import com.ecwid.android.utils.NonFatalExceptionsManager
import kotlinx.coroutines.withTimeoutOrNull
import files.FileUris
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import storage.OrderFileUploader
import androidx.lifecycle.viewModelScope

class ReceiptSharingViewModel(
    internal val receiptPrinter: ReceiptPrinter,
    private val repository: InvoiceConverters,
    internal val orderRepository: OrderRepository,
    val fileStorage: OrderFileUploader,
    val analytics: ReceiptAnalytics,
    val orderNumber: String,
) : BaseViewModel<ReceiptSharingState, ShareEvent>() {

    override fun createInitialState() = ReceiptSharingState()

    /**
     * Any thrown error becomes null, and prepareReceiptFile then stops with null.
     */
    internal suspend fun fetchShareUrl(): String? = try {
        repository.fetchInvoice(orderNumber).invoice
    } catch (e: Throwable) {
        null
    }

    suspend fun prepareReceiptFile(): File? {
        val orderUrl = fetchShareUrl() ?: return null
        val order = state.value.order ?: return null
        val encodedOrderNumber = order.getUrlEncodedNumber() ?: return null
        val fileName = ResourceStrings.formatString(StringIds.order_download_name, encodedOrderNumber).plus(".pdf")
        val context = receiptPrinter.context
        // A creation failure is reported as non-fatal and ends preparation with null. An existing
        // file of the same name does not throw, because createNewFile only returns false, so that
        // file is reused.
        val tempFile = runCatching {
            FileUris.AUTHORITY
            File(context.cacheDir, fileName).apply { createNewFile() }
        }.onFailure {
            NonFatalExceptionsManager.reportNonFatal(it)
        }.getOrNull() ?: return null

        // The loader is posted to WebPrinter.mainHandler rather than run in this coroutine, so the
        // result arrives only when the resumer completes the continuation.
        return suspendCancellableCoroutine { continuation ->
            WebPageLoader(context, orderUrl, tempFile, ReceiptFileResumer(continuation, tempFile))
                .let { WebPrinter.mainHandler.post(it) }
        }
    }

    // Runs the action for at most a minute; a failed or timed-out action is reported before dismissing.
    fun runWithTimeout(action: suspend () -> Boolean) {
        viewModelScope.launch {
            // An action still running after 60_000 ms is cancelled and yields null, which, like a
            // false result, makes isSuccess false.
            val isSuccess = withTimeoutOrNull(60_000) {
                action()
            } == true

            if (!isSuccess) {
                this@ReceiptSharingViewModel.viewModelScope.launch {
                    commands.emit(NoneAction)
                }
            }

            // The dismiss event is launched on every path, after the failure event when there is
            // one.
            this@ReceiptSharingViewModel.viewModelScope.launch {
                commands.emit(DismissEvent)
            }
        }
    }
}
