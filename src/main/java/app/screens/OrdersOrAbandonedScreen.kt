/*
 * Maps a reminder type to the list screen that shows the matching items. The four order reminders
 * open OrdersFastFilterFragment with the OrderListFilterType of the same name. Pickup reminders
 * open the SCHEDULED view of PickupScheduleFragment, abandoned carts open PrileRaListFragment, and
 * low stock opens the product card list filtered by LOW_STOCK.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.filter.ProductFilter
import fulfillment.PickupScheduleState
import app.orders.list.OrderListFilterType
import app.reminders.ReminderType
import com.ecwid.android.prilera.view.PrileRaListFragment
import com.ecwid.android.orders.list.view.OrdersFastFilterFragment
import com.ecwid.android.products.list.view.ProductsCardListFragment
import com.ecwid.android.ui.order.pickupschedule.view.PickupScheduleFragment
import ui.navigation.FragmentDestination

class OrdersOrAbandonedScreen(
    private val screenType: ReminderType,
    private val keepFilter: Boolean
) : FragmentDestination {

    /**
     * The when is used as an expression and has no else branch, so it must cover every
     * ReminderType value; a new value needs a case here before this compiles.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = when (screenType) {
        ReminderType.ORDERS_NOT_PAID_NOT_SHIPPED -> OrdersFastFilterFragment.newInstance(
            OrderListFilterType.NOT_PAID_NOT_SHIPPED,
            keepFilter
        )

        ReminderType.ORDERS_FULFILLMENT_IN_PROGRESS -> OrdersFastFilterFragment.newInstance(
            OrderListFilterType.FULFILLMENT_IN_PROGRESS,
            keepFilter
        )

        ReminderType.ORDERS_PAID_NOT_SHIPPED -> OrdersFastFilterFragment.newInstance(
            OrderListFilterType.PAID_NOT_SHIPPED,
            keepFilter
        )

        ReminderType.ORDERS_SHIPPED_NOT_PAID -> OrdersFastFilterFragment.newInstance(
            OrderListFilterType.SHIPPED_NOT_PAID,
            keepFilter
        )

        ReminderType.ORDERS_FOR_PICKUP -> PickupScheduleFragment.newInstance(
            PickupScheduleState.ViewType.SCHEDULED,
            keepFilter
        )

        // keepFilter is not passed for abandoned carts or low stock, because these two fragments
        // are built without that flag.
        ReminderType.ABANDONED_CARTS -> PrileRaListFragment()
        ReminderType.PRODUCTS_LOW_STOCK -> ProductsCardListFragment.newInstance(
            ProductFilter.LOW_STOCK
        )
    }

    override fun onPrepared() {}
}
