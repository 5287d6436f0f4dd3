/*
 * A reference to SetupView.setEditSiteItemNotFinished; invoking it calls that method on the view
 * given to the constructor.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class EditSiteItemNotFinishedRef(
    view: SetupView
) : FunctionReferenceImpl(0, view, SetupView::class.java, "setEditSiteItemNotFinished", "setEditSiteItemNotFinished()V", 0), Function0<Any?> {

    override fun invoke() {
        (receiver as SetupView).setEditSiteItemNotFinished()
    }

}
