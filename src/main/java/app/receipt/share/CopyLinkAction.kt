/*
 * Builds the receipt file for the current order and uploads it with the URL-encoded order number.
 * If the upload returns a link, it emits a copy-to-clipboard event, and the result says whether a
 * link was obtained.
 */
package app.receipt.share

class CopyLinkAction(private val feature: ReceiptSharingViewModel) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val order = feature.state.value.order ?: return false
        val encodedOrderNumber = order.getUrlEncodedNumber() ?: return false
        val file = feature.prepareReceiptFile() ?: return false
        val receiptUrl = feature.fileStorage.uploadFile(file, encodedOrderNumber)
        if (receiptUrl != null) {
            feature.commands.emit(CopyToClipboard(receiptUrl))
        }
        return receiptUrl != null
    }
}
