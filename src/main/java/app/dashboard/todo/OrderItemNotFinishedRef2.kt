package app.dashboard.todo

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class OrderItemNotFinishedRef2(setupView: SetupView) :
    FunctionReferenceImpl(0, setupView, SetupView::class.java, "setOrderItemItemNotFinished", "setOrderItemItemNotFinished()V", 0),
    Function0<Unit> {

    override fun invoke() {
        (receiver as SetupView).setOrderItemItemNotFinished()
    }
}
