/*
 * Click handler that logs the add-product event and opens the product creation screen as a dialog.
 */
package app.settings.welcome

import app.screens.ProductCreatingScreen
import com.myeshop.android.R

class AddProductClickHandler(private val presenter: WelcomePresenter) : () -> Unit {
    override fun invoke() {
        presenter.logger.logEvent(R.string.dashboard_todo_card_widget_add_product_title)
        presenter.messenger.showDialog(ProductCreatingScreen())
    }
}
