/*
 * Function reference bound to a SetupView that calls setOrderItemFinished, the done branch for the
 * order row in refreshAllSettings.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class OrderItemFinishedRef2(setupView: SetupView) :
    FunctionReferenceImpl(0, setupView, SetupView::class.java, "setOrderItemFinished", "setOrderItemFinished()V", 0),
    Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setOrderItemFinished()
    }
}
