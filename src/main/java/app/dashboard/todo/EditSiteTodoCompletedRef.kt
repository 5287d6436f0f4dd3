/*
 * Toggles the site-edited to-do state. It inverts the stored flag and saves it to preferences and
 * to the presenter's businessSettingsDone map. It then passes the view's finished and not-finished
 * updates, with the flag, to runToggle, and refreshes the done count.
 */
package app.dashboard.todo

import app.support.SupportManager
import kotlin.jvm.internal.FunctionReferenceImpl

class EditSiteTodoCompletedRef(
    presenter: SetupPresenter
) : FunctionReferenceImpl(0, presenter, SetupPresenter::class.java, "onEditSiteTodoCompleted", "onEditSiteTodoCompleted()V", 0),
    Function0<Any?> {

    override fun invoke() {
        val instance = receiver as SetupPresenter
        val prefs = SupportManager.prefs
        // A missing key reads as true, so the first toggle gives false; a stored false gives true.
        val flag = !prefs.getBooleanPreference(
            "is_site_edited_preferences",
            true
        )
        prefs.isSiteEdited = flag
        instance.businessSettingsDone.put(
            "is_site_edited_preferences",
            flag
        )
        val view: SetupView = instance.view
        instance.runToggle(
            EditSiteItemFinishedRef(
                view
            ),
            EditSiteItemNotFinishedRef(
                view
            ), flag
        )
        view.setBusinessSettingsDoneCount(instance.countBusinessSettingsDone())
    }

}
