package app.order.listeners

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Targets the same onExtraFieldsLongClick as ExtraFieldsLongClickRef, so a long press also copies
 * the passed text.
 */
class ExtraFieldsCopyLongClickRef(presenter: OrderPaymentInfoPresenter) : FunctionReferenceImpl(1, presenter, OrderPaymentInfoPresenter::class.java, "onExtraFieldsLongClick", "onExtraFieldsLongClick(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(text: String) {
        (this.receiver as OrderPaymentInfoPresenter).copyToClipboard(text)
    }
}
