/*
 * A reference to SetupView.setProductCreatedFinished; invoking it calls that method on the view
 * given to the constructor.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class ProductCreatedFinishedRef(
    view: SetupView
) : FunctionReferenceImpl(0, view, SetupView::class.java, "setProductCreatedFinished", "setProductCreatedFinished()V", 0), Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setProductCreatedFinished()
    }

}
