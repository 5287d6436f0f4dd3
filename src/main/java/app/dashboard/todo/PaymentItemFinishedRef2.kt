/*
 * Function reference bound to a SetupView that calls setPaymentItemFinished, the done branch for
 * the payment row in refreshAllSettings.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class PaymentItemFinishedRef2(setupView: SetupView) :
    FunctionReferenceImpl(0, setupView, SetupView::class.java, "setPaymentItemFinished", "setPaymentItemFinished()V", 0),
    Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setPaymentItemFinished()
    }
}
