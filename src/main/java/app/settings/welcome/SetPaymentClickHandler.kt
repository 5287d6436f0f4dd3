/*
 * Logs the set-payment click and shows the payment settings screen as a dialog.
 */
package app.settings.welcome

import app.screens.PaymentsSettingsFactory
import com.myeshop.android.R

class SetPaymentClickHandler(private val presenter: WelcomePresenter) : () -> Unit {
    override fun invoke() {
        presenter.logger.logEvent(R.string.dashboard_todo_card_widget_set_payment_title)
        presenter.messenger.showDialog(PaymentsSettingsFactory())
    }
}
