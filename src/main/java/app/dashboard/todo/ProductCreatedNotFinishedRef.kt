/*
 * A reference to SetupView.setProductCreatedNotFinished; invoking it calls that method on the view
 * given to the constructor.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class ProductCreatedNotFinishedRef(
    view: SetupView
) : FunctionReferenceImpl(0, view, SetupView::class.java, "setProductCreatedNotFinished", "setProductCreatedNotFinished()V", 0), Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setProductCreatedNotFinished()
    }

}
