/*
 * A reference to SetupView.setOrderItemItemNotFinished; invoking it calls that method on the view
 * given to the constructor.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class OrderItemNotFinishedRef(
    view: SetupView
) : FunctionReferenceImpl(0, view, SetupView::class.java, "setOrderItemItemNotFinished", "setOrderItemItemNotFinished()V", 0), Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setOrderItemItemNotFinished()
    }

}
