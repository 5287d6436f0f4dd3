/*
 * A reference to SetupView.setOrderItemFinished; invoking it calls that method on the view given
 * to the constructor.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class OrderItemFinishedRef(
    view: SetupView
) : FunctionReferenceImpl(0, view, SetupView::class.java, "setOrderItemFinished", "setOrderItemFinished()V", 0), Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setOrderItemFinished()
    }

}
