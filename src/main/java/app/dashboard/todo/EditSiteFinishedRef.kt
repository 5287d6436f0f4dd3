/*
 * Function reference bound to a SetupView that calls setEditSiteItemFinished, the done branch for
 * the site row in refreshAllSettings.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class EditSiteFinishedRef(setupView: SetupView) :
    FunctionReferenceImpl(0, setupView, SetupView::class.java, "setEditSiteItemFinished", "setEditSiteItemFinished()V", 0),
    Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setEditSiteItemFinished()
    }
}
