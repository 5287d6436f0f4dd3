/*
 * Marks the mail button as loading and leaves the order unchanged.
 */
package app.receipt.share

object MailReducer : (ReceiptSharingState) -> ReceiptSharingState {
    override fun invoke(state: ReceiptSharingState) =
        state.copy(loadingButton = ReceiptSharingState.ShareMethod.MAIL)
}
