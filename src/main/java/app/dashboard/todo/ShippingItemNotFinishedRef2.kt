/*
 * Function reference bound to a SetupView that calls setShippingItemNotFinished, the not-done
 * branch paired with ShippingItemFinishedRef2 when shipping is not needed.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class ShippingItemNotFinishedRef2(setupView: SetupView) :
    FunctionReferenceImpl(0, setupView, SetupView::class.java, "setShippingItemNotFinished", "setShippingItemNotFinished()V", 0),
    Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setShippingItemNotFinished()
    }
}
