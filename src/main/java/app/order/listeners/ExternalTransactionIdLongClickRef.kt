/*
 * Passes long-pressed transaction id text to the presenter for copying.
 */
package app.order.listeners


class ExternalTransactionIdLongClickRef(private val receiver: OrderPaymentInfoPresenter) : Function1<String, Unit> {
    override fun invoke(text: String) {
        this.receiver.copyToClipboard(text)
    }
}
