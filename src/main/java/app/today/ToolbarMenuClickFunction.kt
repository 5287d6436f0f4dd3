/*
 * Dispatches Today toolbar menu clicks by item id. The shopping cart logs a process_sale event and
 * opens either the order editor dialog or the view's sale screen. The scanner opens a scanner
 * dialog tagged for the Today screen. Other ids are ignored.
 */
package app.today

import app.account2.FeatureFlags
import app.analytics4.ScanScreen
import app.navigation4.NavigationHelper
import app.order.editor.OrderEditorScreen
import scanner.ScannerScreen
import com.ecwid.android.ui.dashboard.today.TodayFragment
import com.myeshop.android.R

internal class ToolbarMenuClickFunction(private val fragment: TodayFragment) : Function1<Int, Unit> {
    override fun invoke(id: Int) {
        val presenter: DashboardPresenter = fragment.presenter
        when (id) {
            R.id.dashboard_shopping_cart -> {
                presenter.screen.analytics.logEvent("process_sale")
                // The feature flag picks the order editor. With the flag off, the view's sale
                // screen opens, or nothing opens if no view is attached.
                if (FeatureFlags.isOrderEditorEnabled) {
                    NavigationHelper.modalNavigator.showDialog(OrderEditorScreen(null))
                } else {
                    presenter.view?.openSaleScreen()
                }
            }

            R.id.dashboard_scanner -> {
                // No analytics event is logged for the scanner, unlike the cart.
                NavigationHelper.modalNavigator.showDialog(ScannerScreen(ScanScreen.TODAY))
            }

            else -> {
            }
        }
    }

}
