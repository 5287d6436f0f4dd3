/*
 * Handles the place-test-order to-do click: logs it to dashboard analytics under the card's title
 * string resource, then opens the order-placement wizard dialog through NavigationHelper.
 */
package app.dashboard.todo

import analytics.Analytics
import app.navigation2.PlaceOrderWizardScreen
import app.navigation4.NavigationHelper
import com.myeshop.android.R
import kotlin.jvm.internal.FunctionReferenceImpl

class PlaceTestOrderClickRef(
    presenter: SetupPresenter
) : FunctionReferenceImpl(0, presenter, SetupPresenter::class.java, "onPlaceTestOrderClick", "onPlaceTestOrderClick()V", 0),
    Function0<Any?> {

    override fun invoke() {
        Analytics.DASHBOARD_SCREEN.logClick(R.string.dashboard_todo_card_widget_place_order_title)
        NavigationHelper.getInstance().showDialog(
            PlaceOrderWizardScreen()
        )
    }
}
