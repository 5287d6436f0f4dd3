/*
 * Suspending action that returns false at the first missing step, which is no order in state, no
 * prepared file or no upload Uri. It returns true only after the share command has been emitted.
 */
package app.receipt.share

import app.account2.ResourceStrings
import app.resources.StringIds

// Uploads the receipt file and emits a command to share the resulting link.
internal class SaveReceiptFileLambda(
    private val viewModel: ReceiptSharingViewModel,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val orderNumber = viewModel.state.value.order?.getUrlEncodedNumber() ?: return false
        val file = viewModel.prepareReceiptFile() ?: return false
        val fileUri = viewModel.fileStorage.uploadFile(file, orderNumber) ?: return false
        // The display name is formatted from viewModel.orderNumber, while the upload at 231 uses
        // the URL-encoded number from state.
        val downloadReceiptName = ResourceStrings.formatString(
            StringIds.order_download_name,
            viewModel.orderNumber
        )

        viewModel.commands.emit(ShareReceiptLink(downloadReceiptName, fileUri))
        return true
    }
}
