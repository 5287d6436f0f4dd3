package app.order.listeners

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * One-argument reference to the presenter's onExtraFieldsLongClick; invoke copies the passed text
 * to the clipboard.
 */
class ExtraFieldsLongClickRef(presenter: OrderPaymentInfoPresenter) : FunctionReferenceImpl(1, presenter, OrderPaymentInfoPresenter::class.java, "onExtraFieldsLongClick", "onExtraFieldsLongClick(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(text: String) {
        (this.receiver as OrderPaymentInfoPresenter).copyToClipboard(text)
    }
}
