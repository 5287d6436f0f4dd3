/*
 * Marks the copy-link button as loading and leaves the order unchanged.
 */
package app.receipt.share

object CopyLinkReducer : (ReceiptSharingState) -> ReceiptSharingState {
    override fun invoke(state: ReceiptSharingState) =
        state.copy(loadingButton = ReceiptSharingState.ShareMethod.COPY_LINK)
}
