/*
 * Logs the place-test-order click and shows the storefront starter screen as a dialog.
 */
package app.settings.welcome

import app.navigation2.StorefrontStarterScreen
import com.myeshop.android.R

class PlaceTestOrderClickHandler(private val presenter: WelcomePresenter) : () -> Unit {
    override fun invoke() {
        presenter.logger.logEvent(R.string.dashboard_todo_card_widget_place_order_title)
        presenter.messenger.showDialog(StorefrontStarterScreen())
    }
}
