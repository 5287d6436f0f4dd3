/*
 * Function reference bound to a SetupView that calls setProductCreatedFinished, the done branch
 * for the product row in refreshAllSettings.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class ProductCreatedFinishedRef2(setupView: SetupView) :
    FunctionReferenceImpl(0, setupView, SetupView::class.java, "setProductCreatedFinished", "setProductCreatedFinished()V", 0),
    Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setProductCreatedFinished()
    }
}
