package app.receipt.share

/**
 * The receipt sheet's print option (written from its caller): the order's invoice is fetched and
 * printed under the URL-encoded order number, as the order screen prints it. Returns false if the
 * invoice or the order number is missing.
 */
class PrintReceiptAction(private val viewModel: ReceiptSharingViewModel) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val invoice = viewModel.fetchShareUrl() ?: return false
        val encodedOrderNumber = viewModel.state.value.order?.getUrlEncodedNumber() ?: return false
        viewModel.receiptPrinter.printReceipt(invoice, encodedOrderNumber)
        return true
    }
}
