/*
 * Function reference bound to a SetupView that calls setShippingItemFinished; refreshAllSettings
 * takes it whenever shipping is not needed.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class ShippingItemFinishedRef2(setupView: SetupView) :
    FunctionReferenceImpl(0, setupView, SetupView::class.java, "setShippingItemFinished", "setShippingItemFinished()V", 0),
    Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setShippingItemFinished()
    }
}
