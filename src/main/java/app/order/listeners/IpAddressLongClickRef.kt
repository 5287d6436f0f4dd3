/*
 * Passes long-pressed IP address text to the presenter, which copies it.
 */
package app.order.listeners


class IpAddressLongClickRef(private val receiver: OrderPaymentInfoPresenter) : Function1<String, Unit> {
    override fun invoke(text: String) {
        this.receiver.copyToClipboard(text = text)
    }
}
