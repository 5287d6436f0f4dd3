/*
 * Function reference bound to a SetupView that calls setShippingItemFinished; refreshAllSettings
 * uses it when shipping is needed and its stored flag is true.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class ShippingItemFinishedFallbackRef(setupView: SetupView) :
    FunctionReferenceImpl(0, setupView, SetupView::class.java, "setShippingItemFinished", "setShippingItemFinished()V", 0),
    Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setShippingItemFinished()
    }
}
