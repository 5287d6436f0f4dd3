/*
 * Dismisses the business-settings to-do widget: marks business parameters as filled in the shared
 * preferences, then has the presenter refresh its views.
 */
package app.dashboard.todo

import app.support.SupportManager
import kotlin.jvm.internal.FunctionReferenceImpl

class CloseBusinessSettingsWidgetClickRef(
    presenter: SetupPresenter
) : FunctionReferenceImpl(0, presenter, SetupPresenter::class.java, "onCloseBusinessSettingsWidgetClick", "onCloseBusinessSettingsWidgetClick()V", 0),
        Function0<Any?> {

    override fun invoke() {
        val instance = receiver as SetupPresenter
        SupportManager.prefs.isBusinessParametersFilled = true
        instance.refreshViews()
    }

}
