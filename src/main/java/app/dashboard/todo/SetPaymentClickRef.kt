/*
 * Handles the set-payment to-do click in three steps: passes OpenPaymentsTracker to
 * AccountSettingsManager.subscribeTimestamp, logs the click to dashboard analytics under the
 * card's title string resource, then opens the get-paid wizard dialog.
 */
package app.dashboard.todo

import analytics.Analytics
import analytics.OpenPaymentsTracker
import app.account.settings2.AccountSettingsManager
import app.navigation2.GetPaidWizardScreen
import app.navigation4.NavigationHelper
import com.myeshop.android.R
import kotlin.jvm.internal.FunctionReferenceImpl

class SetPaymentClickRef(
    presenter: SetupPresenter
) : FunctionReferenceImpl(0, presenter, SetupPresenter::class.java, "onSetPaymentClick", "onSetPaymentClick()V", 0),
    Function0<Any?> {

    override fun invoke() {
        AccountSettingsManager.subscribeTimestamp(OpenPaymentsTracker)
        Analytics.DASHBOARD_SCREEN.logClick(R.string.dashboard_todo_card_widget_set_payment_title)
        NavigationHelper.getInstance().showDialog(
            GetPaidWizardScreen()
        )
    }

}
