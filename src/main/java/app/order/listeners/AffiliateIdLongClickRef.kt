/*
 * Forwards long-pressed text to the presenter's clipboard copy.
 */
package app.order.listeners


class AffiliateIdLongClickRef(private val receiver: OrderPaymentInfoPresenter) : Function1<String, Unit> {
    override fun invoke(text: String) {
        this.receiver.copyToClipboard(text)
    }
}
