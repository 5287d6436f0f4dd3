/*
 * Handles the set-shipping to-do click in three steps: passes OpenShippingTracker to
 * AccountSettingsManager.subscribeTimestamp, logs the click to dashboard analytics under the
 * card's title string resource, then opens the shipping wizard dialog.
 */
package app.dashboard.todo

import analytics.Analytics
import analytics.OpenShippingTracker
import app.account.settings2.AccountSettingsManager
import app.navigation2.ShippingWizardScreen
import app.navigation4.NavigationHelper
import com.myeshop.android.R
import kotlin.jvm.internal.FunctionReferenceImpl

class SetShippingClickRef(
    presenter: SetupPresenter
) : FunctionReferenceImpl(0, presenter, SetupPresenter::class.java, "onSetShippingClick", "onSetShippingClick()V", 0),
    Function0<Any?> {

    override fun invoke() {
        AccountSettingsManager.subscribeTimestamp(OpenShippingTracker)
        Analytics.DASHBOARD_SCREEN.logClick(R.string.dashboard_todo_card_widget_set_shipping_title)
        NavigationHelper.getInstance().showDialog(
            ShippingWizardScreen()
        )
    }

}
