/*
 * A reference to SetupView.setPaymentItemNotFinished; invoking it calls that method on the view
 * given to the constructor.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class PaymentItemNotFinishedRef(
    view: SetupView
) : FunctionReferenceImpl(0, view, SetupView::class.java, "setPaymentItemNotFinished", "setPaymentItemNotFinished()V", 0), Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setPaymentItemNotFinished()
    }

}
