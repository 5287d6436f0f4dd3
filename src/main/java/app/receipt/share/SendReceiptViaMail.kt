/*
 * Share event holding a receipt file name and its Uri, equal when both match.
 */
package app.receipt.share

import android.net.Uri

data class SendReceiptViaMail(val fileName: String, val receiptFileUri: Uri) : ShareEvent
