/*
 * Handles an update-payment-info click: it logs the click, then routes by the presenter's billing
 * availability. Google Play billing goes to the Play payment methods page. Web billing and no
 * billing open the view's payment settings.
 */
package app.today

import androidx.fragment.app.FragmentActivity
import app.billing.BillingMode
import app.analytics4.Analytics
import com.ecwid.android.ui.dashboard.today.TodayFragment

internal class PaymentInfoClickAction(
    private val fragment: TodayFragment,
) : Function0<Unit> {
    override fun invoke() {
        val presenter: DashboardPresenter = fragment.presenter
        // requireActivity throws if the fragment is detached, so this must run while the fragment
        // is attached.
        val activity: FragmentActivity = fragment.requireActivity()
        val billingMode = presenter.billingModel.getAvailability()
        Analytics.logGlobalEvent("update_payment_info", "screen_name" to "Dashboard")
        when (billingMode) {
            // The Play Store payment methods link is handed to the payments service together with
            // the activity.
            BillingMode.IN_APPS_WITH_GOOGLE -> {
                presenter.navigator.paymentsServiceHolder.service
                    .share(activity, "https://play.google.com/store/paymentmethods")
            }

            // The three modes listed here open payment settings; any other mode does nothing.
            BillingMode.IN_APPS_WITH_WEB,
            BillingMode.DIRECTLY_WEB,
            BillingMode.NONE,
            -> {
                presenter.view?.openPaymentSettings()
            }

            else -> Unit
        }
    }

}
