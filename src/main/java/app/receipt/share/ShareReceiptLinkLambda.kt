package app.receipt.share

// Shares the link of the current order's receipt; returns false when no link or order number is available.
internal class ShareReceiptLinkLambda(
    private val viewModel: ReceiptSharingViewModel,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        // Returns false at the first missing value; true only after the link is handed over for
        // sharing.
        val link = viewModel.fetchShareUrl() ?: return false
        val orderNumber = viewModel.state.value.order?.getUrlEncodedNumber() ?: return false

        viewModel.commands.emit(ShareReceiptLink(orderNumber, link))
        return true
    }
}
