package app.dashboard.todo

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class EditSiteFinishedRef(setupView: SetupView) :
    FunctionReferenceImpl(0, setupView, SetupView::class.java, "setEditSiteItemFinished", "setEditSiteItemFinished()V", 0),
    Function0<Unit> {

    override fun invoke() {
        (receiver as SetupView).setEditSiteItemFinished()
    }
}
