package app.dashboard.todo

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class EditSiteNotFinishedRef(setupView: SetupView) :
    FunctionReferenceImpl(0, setupView, SetupView::class.java, "setEditSiteItemNotFinished", "setEditSiteItemNotFinished()V", 0),
    Function0<Unit> {

    override fun invoke() {
        (receiver as SetupView).setEditSiteItemNotFinished()
    }
}
