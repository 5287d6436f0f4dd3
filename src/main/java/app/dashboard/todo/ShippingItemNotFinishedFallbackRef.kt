/*
 * Function reference bound to a SetupView that calls setShippingItemNotFinished, used when
 * shipping is needed but its stored flag is false.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class ShippingItemNotFinishedFallbackRef(setupView: SetupView) :
    FunctionReferenceImpl(0, setupView, SetupView::class.java, "setShippingItemNotFinished", "setShippingItemNotFinished()V", 0),
    Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setShippingItemNotFinished()
    }
}
