/*
 * A reference to SetupView.setPaymentItemFinished; invoking it calls that method on the view given
 * to the constructor.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class PaymentItemFinishedRef(
    view: SetupView
) : FunctionReferenceImpl(0, view, SetupView::class.java, "setPaymentItemFinished", "setPaymentItemFinished()V", 0), Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setPaymentItemFinished()
    }

}
