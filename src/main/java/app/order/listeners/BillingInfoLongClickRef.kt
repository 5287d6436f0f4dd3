/*
 * Sends long-pressed billing text to the presenter, which copies it.
 */
package app.order.listeners


class BillingInfoLongClickRef(private val receiver: OrderPaymentInfoPresenter) : Function1<String, Unit> {
    override fun invoke(text: String) {
        this.receiver.copyToClipboard(text)
    }
}
