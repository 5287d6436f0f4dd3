package app.dashboard.todo

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class PaymentItemFinishedRef2(setupView: SetupView) :
    FunctionReferenceImpl(0, setupView, SetupView::class.java, "setPaymentItemFinished", "setPaymentItemFinished()V", 0),
    Function0<Unit> {

    override fun invoke() {
        (receiver as SetupView).setPaymentItemFinished()
    }
}
