/*
 * Holds the order being shared, if one is loaded, and which share method is currently loading.
 */
package app.receipt.share

import app.order4.Order

data class ReceiptSharingState(
    val order: Order? = null,
    val loadingButton: ShareMethod? = null,
) {
    enum class ShareMethod {
        MAIL,
        PRINT,
        SHARE_LINK,
        COPY_LINK,
    }
}
