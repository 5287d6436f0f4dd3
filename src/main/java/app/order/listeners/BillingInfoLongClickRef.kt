package app.order.listeners

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A long press on the billing info copies the passed text through the presenter.
 */
class BillingInfoLongClickRef(presenter: OrderPaymentInfoPresenter) : FunctionReferenceImpl(1, presenter, OrderPaymentInfoPresenter::class.java, "onBillingInfoLongClick", "onBillingInfoLongClick(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(text: String) {
        (this.receiver as OrderPaymentInfoPresenter).copyToClipboard(text)
    }
}
