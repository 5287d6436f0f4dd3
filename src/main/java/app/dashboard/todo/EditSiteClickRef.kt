/*
 * Handles the edit-site to-do click: logs it to dashboard analytics, reads editSyneZaPageNumber
 * from the shared preferences and opens WizardEditSiteScreen with that value.
 */
package app.dashboard.todo

import analytics.Analytics
import app.navigation2.WizardEditSiteScreen
import app.navigation4.NavigationHelper
import app.support.SupportManager
import com.myeshop.android.R
import kotlin.jvm.internal.FunctionReferenceImpl

class EditSiteClickRef(
    presenter: SetupPresenter
) : FunctionReferenceImpl(0, presenter, SetupPresenter::class.java, "onEditSiteClick", "onEditSiteClick()V", 0),
        Function0<Any?> {

    override fun invoke() {
        Analytics.DASHBOARD_SCREEN.logClick(R.string.dashboard_todo_card_widget_edit_site_title)
        // Read again on each click, so the wizard gets the value stored at that moment.
        val editSyneZaPage: Int = SupportManager.prefs.editSyneZaPageNumber
        NavigationHelper.getInstance().showDialog(
            WizardEditSiteScreen(editSyneZaPage)
        )
    }

}
