/*
 * Function reference bound to a SetupView that calls setOrderItemItemNotFinished, taken when the
 * order flag read in refreshAllSettings is false.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class OrderItemNotFinishedRef2(setupView: SetupView) :
    FunctionReferenceImpl(0, setupView, SetupView::class.java, "setOrderItemItemNotFinished", "setOrderItemItemNotFinished()V", 0),
    Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setOrderItemItemNotFinished()
    }
}
