/*
 * A reference to SetupView.setShippingItemFinished; invoking it calls that method on the view
 * given to the constructor.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class ShippingItemFinishedRef(
    view: SetupView
) : FunctionReferenceImpl(0, view, SetupView::class.java, "setShippingItemFinished", "setShippingItemFinished()V", 0), Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setShippingItemFinished()
    }

}
