package app.dashboard.todo

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class ProductCreatedNotFinishedRef2(setupView: SetupView) :
    FunctionReferenceImpl(0, setupView, SetupView::class.java, "setProductCreatedNotFinished", "setProductCreatedNotFinished()V", 0),
    Function0<Unit> {

    override fun invoke() {
        (receiver as SetupView).setProductCreatedNotFinished()
    }
}
