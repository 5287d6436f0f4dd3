/*
 * Function reference bound to a SetupView that calls setEditSiteItemNotFinished, taken by
 * runToggle when the site flag is false.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class EditSiteNotFinishedRef(setupView: SetupView) :
    FunctionReferenceImpl(0, setupView, SetupView::class.java, "setEditSiteItemNotFinished", "setEditSiteItemNotFinished()V", 0),
    Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setEditSiteItemNotFinished()
    }
}
