/*
 * Function reference bound to a SetupPresenter; invoking it marks both business steps, site edited
 * and product created, as done in prefs and in the presenter's map, then refreshes the summary and
 * banners.
 */
package app.dashboard.todo

import app.support.SupportManager
import kotlin.jvm.internal.FunctionReferenceImpl

class DoneBusinessSettingsClickRef(setupPresenter: SetupPresenter) :
    FunctionReferenceImpl(0, setupPresenter, SetupPresenter::class.java, "onDoneBusinessSettingsWidgetClick", "onDoneBusinessSettingsWidgetClick()V", 0),
    Function0<Any?> {

    override fun invoke() {
        // The receiver is the presenter given to the constructor.
        val setupPresenter = receiver as SetupPresenter
        val prefs = SupportManager.prefs
        prefs.isProductCreated = true
        prefs.isSiteEdited = true
        val businessSettingsDone = setupPresenter.businessSettingsDone
        businessSettingsDone.put("is_site_edited_preferences", true)
        businessSettingsDone.put("is_product_created_preferences", true)
        setupPresenter.refreshViews()
    }
}
