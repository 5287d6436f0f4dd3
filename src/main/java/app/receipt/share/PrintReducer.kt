/*
 * Marks the print button as loading and leaves the order unchanged.
 */
package app.receipt.share

object PrintReducer : (ReceiptSharingState) -> ReceiptSharingState {
    override fun invoke(state: ReceiptSharingState) =
        state.copy(loadingButton = ReceiptSharingState.ShareMethod.PRINT)
}
