/*
 * A reference to SetupView.setShippingItemNotFinished; invoking it calls that method on the view
 * given to the constructor.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class ShippingItemNotFinishedRef(
    view: SetupView
) : FunctionReferenceImpl(0, view, SetupView::class.java, "setShippingItemNotFinished", "setShippingItemNotFinished()V", 0), Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setShippingItemNotFinished()
    }

}
