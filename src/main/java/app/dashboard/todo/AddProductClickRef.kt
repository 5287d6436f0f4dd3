/*
 * Handles the add-product to-do click: logs it to dashboard analytics under the card's title
 * string, then opens the product wizard dialog.
 */
package app.dashboard.todo

import analytics.Analytics
import app.navigation2.WizardProductScreen
import app.navigation4.NavigationHelper
import com.myeshop.android.R

class AddProductClickRef(
    private val presenter: SetupPresenter
) : () -> Unit {

    override fun invoke() {
        Analytics.DASHBOARD_SCREEN.logClick(R.string.dashboard_todo_card_widget_add_product_title)
        NavigationHelper.getInstance().showDialog(
            WizardProductScreen()
        )
    }

}
