package app.order.listeners

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * One-argument reference; a long press on the IP address copies the pressed text to the clipboard.
 */
class IpAddressLongClickRef(presenter: OrderPaymentInfoPresenter) : FunctionReferenceImpl(
    1, presenter,
    OrderPaymentInfoPresenter::class.java, "onIpAddressLongClick",
    "onIpAddressLongClick(Ljava/lang/String;)V", 0
), Function1<String, Unit> {
    override fun invoke(text: String) {
        (this.receiver as OrderPaymentInfoPresenter).copyToClipboard(text = text)
    }
}
