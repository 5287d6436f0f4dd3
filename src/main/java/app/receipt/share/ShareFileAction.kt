/*
 * Prepares the receipt file, gets a URI for it through FileUris and emits a mail-sending event.
 * The subject is formatted with the unencoded order number, and the result is false only when no
 * file was produced.
 */
package app.receipt.share

import app.account2.ResourceStrings
import app.resources.StringIds
import files.FileUris

class ShareFileAction(private val feature: ReceiptSharingViewModel) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val file = feature.prepareReceiptFile() ?: return false
        val subject = ResourceStrings.formatString(StringIds.order_download_name, feature.orderNumber)
        val fileUri = FileUris.getUriForFile(file)
        feature.commands.emit(SendReceiptViaMail(subject, fileUri))
        return true
    }
}
