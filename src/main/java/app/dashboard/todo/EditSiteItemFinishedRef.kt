/*
 * A reference to SetupView.setEditSiteItemFinished; invoking it calls that method on the view
 * given to the constructor.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class EditSiteItemFinishedRef(
    view: SetupView
) : FunctionReferenceImpl(0, view, SetupView::class.java, "setEditSiteItemFinished", "setEditSiteItemFinished()V", 0), Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setEditSiteItemFinished()
    }

}
