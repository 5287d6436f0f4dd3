package app.dashboard.todo

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class OrderItemFinishedRef2(setupView: SetupView) :
    FunctionReferenceImpl(0, setupView, SetupView::class.java, "setOrderItemFinished", "setOrderItemFinished()V", 0),
    Function0<Unit> {

    override fun invoke() {
        (receiver as SetupView).setOrderItemFinished()
    }
}
