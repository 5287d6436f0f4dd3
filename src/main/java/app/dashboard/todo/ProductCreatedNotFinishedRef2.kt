/*
 * Function reference bound to a SetupView that calls setProductCreatedNotFinished, taken when
 * SupportManager.isProductCreated() is false in refreshAllSettings.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class ProductCreatedNotFinishedRef2(setupView: SetupView) :
    FunctionReferenceImpl(0, setupView, SetupView::class.java, "setProductCreatedNotFinished", "setProductCreatedNotFinished()V", 0),
    Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setProductCreatedNotFinished()
    }
}
