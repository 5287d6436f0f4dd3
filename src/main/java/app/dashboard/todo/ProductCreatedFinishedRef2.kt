package app.dashboard.todo

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class ProductCreatedFinishedRef2(setupView: SetupView) :
    FunctionReferenceImpl(0, setupView, SetupView::class.java, "setProductCreatedFinished", "setProductCreatedFinished()V", 0),
    Function0<Unit> {

    override fun invoke() {
        (receiver as SetupView).setProductCreatedFinished()
    }
}
