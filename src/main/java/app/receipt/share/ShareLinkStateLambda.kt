/*
 * Stateless reducer that marks SHARE_LINK as the loading button and copies every other state field
 * unchanged.
 */
package app.receipt.share

internal object ShareLinkStateLambda : (ReceiptSharingState) -> ReceiptSharingState {
    override fun invoke(state: ReceiptSharingState): ReceiptSharingState {
        return state.copy(loadingButton = ReceiptSharingState.ShareMethod.SHARE_LINK)
    }
}
