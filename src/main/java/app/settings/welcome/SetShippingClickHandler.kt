/*
 * Logs the set-shipping click and shows the shipping setup screen as a dialog.
 */
package app.settings.welcome

import app.screens.ShippingSetupFactory
import com.myeshop.android.R

class SetShippingClickHandler(private val presenter: WelcomePresenter) : () -> Unit {
    override fun invoke() {
        presenter.logger.logEvent(R.string.dashboard_todo_card_widget_set_shipping_title)
        presenter.messenger.showDialog(ShippingSetupFactory())
    }
}
