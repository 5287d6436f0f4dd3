/*
 * Dismisses the store-setup to-do widget: marks store setup parameters as filled in the shared
 * preferences, then has the presenter refresh its views.
 */
package app.dashboard.todo

import app.support.SupportManager
import kotlin.jvm.internal.FunctionReferenceImpl

class CloseStoreSetupWidgetClickRef(
    presenter: SetupPresenter
) : FunctionReferenceImpl(0, presenter, SetupPresenter::class.java, "onCloseStoreSetupWidgetClick", "onCloseStoreSetupWidgetClick()V", 0),
        Function0<Any?> {

    override fun invoke() {
        val instance = receiver as SetupPresenter
        SupportManager.prefs.isStoreSetupParametersFilled = true
        instance.refreshViews()
    }

}
