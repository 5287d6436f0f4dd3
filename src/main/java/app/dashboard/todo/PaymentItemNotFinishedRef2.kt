/*
 * Function reference bound to a SetupView that calls setPaymentItemNotFinished, taken when the
 * payment flag read in refreshAllSettings is false.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class PaymentItemNotFinishedRef2(setupView: SetupView) :
    FunctionReferenceImpl(0, setupView, SetupView::class.java, "setPaymentItemNotFinished", "setPaymentItemNotFinished()V", 0),
    Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setPaymentItemNotFinished()
    }
}
