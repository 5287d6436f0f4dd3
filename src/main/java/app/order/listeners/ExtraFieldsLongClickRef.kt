/*
 * Long-pressed extra field text goes to the presenter's clipboard copy.
 */
package app.order.listeners


class ExtraFieldsLongClickRef(private val receiver: OrderPaymentInfoPresenter) : Function1<String, Unit> {
    override fun invoke(text: String) {
        this.receiver.copyToClipboard(text)
    }
}
