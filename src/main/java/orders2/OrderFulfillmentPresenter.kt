/*
 * Presenter for choosing an order's fulfillment status. onResumeView binds the view, registers on
 * the EventBus and asks OrdersModel to load the order. OrderDetails builds the list of statuses
 * that can be chosen, OrderFulfillmentStatusUpdated counts down pendingCount and navigates when it
 * reaches zero, and OrderFailure shows an error. Pausing unregisters, so events arrive only
 * between resume and pause.
 */
package orders2

import androidx.biometric.i0_2
import app.account.settings2.AccountSettingsManager
import app.account2.FeatureFlags
import app.orderdetails.StatusPickerNavigation
import logging.Logger2
import app.order.events.OrderDetails
import app.order.events.OrderFailure
import app.order.events.OrderFulfillmentStatusUpdated
import app.orders2.OrdersModel
import app.navigation4.NavigationHelper
import app.orderstatus.data.OrderStatusRepository
import app.orderstatus.extensions.getStatuses
import app.ui.tasks.FulfillmentStatusesListView
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import koin.ServiceLocator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract

class OrderFulfillmentPresenter : ViewContract<FulfillmentStatusesListView> {
    val navigation = StatusPickerNavigation()
    var view: FulfillmentStatusesListView? = null
    /**
     * reset leaves this flag set as well, so a later resume on the same instance does not rebuild
     * the list.
     */
    var detailsLoaded = false
    /**
     * Number of status-update events still awaited; each update event decrements it.
     */
    var pendingCount = 0
    val ordersModel = OrdersModel
    val orderStatusRepository: OrderStatusRepository by ServiceLocator.inject(OrderStatusRepository::class.java)
    val logger = Logger2("Order Details / Fulfillment Status")

    override fun reset() {
        EventBus.getDefault().unregister(this)
        view = null
    }

    /** Binds the shown screen, starts taking results from the EventBus and loads the order. */
    fun onResumeView(view: FulfillmentStatusesListView) {
        this.view = view
        EventBus.getDefault().register(this)
        // A view without an order id triggers no load.
        view.getOrderId()?.let { ordersModel.loadOrderDetails(it) }
    }

    /** Undoes onResumeView when the screen is hidden. */
    fun onPauseView() = reset()

    /** Back from the screen's own controls: leaves the screen. */
    fun onNewView() {
        NavigationHelper.instance.navigateBack()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFulfillmentStatusError(it: OrderFailure) {
        // The progress dialog is dismissed before the error is shown.
        view?.dismissDialog()
        view?.showError(i0_2.m(it))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFulfillmentStatusUpdated(it: OrderFulfillmentStatusUpdated) {
        // The decrement happens before the comparison; with pendingCount 2, the first update
        // leaves 1 and does nothing, and the second reaches 0, which dismisses the dialog and
        // navigates.
        if (--pendingCount == 0) {
            view?.dismissDialog()
            navigation.fulfillmentStatusUpdated()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderDetailsLoaded(event: OrderDetails) {
        // detailsLoaded is never cleared here, so only the first OrderDetails event of the shown
        // order builds the list.
        if (!detailsLoaded) {
            val details = event.order
            // ReadyForPickup is dropped only when the order is not already in it and local pickup
            // is unavailable; an order that is already ReadyForPickup keeps that status in the
            // list.
            val orderDetailsPreferLocalPickup = details.fulfillmentStatus !=
                FulfillmentStatus.ReadyForPickup &&
                !(FeatureFlags.isLocalPickupAvailable())

            // Delivery counts as allowed when any shipping option has fulfilmentType "delivery";
            // with no such option, OutForDelivery is excluded.
            val orderDetailsAllowDelivery = AccountSettingsManager.instance.currentSettings.shippingOptions.any {
                it.fulfilmentType == "delivery"
            }

            // Statuses that can't be chosen for this order
            val excludedFulfillmentStatuses = mutableSetOf<FulfillmentStatus>(FulfillmentStatus.Undefined).apply {
                if (orderDetailsPreferLocalPickup) add(FulfillmentStatus.ReadyForPickup)
                if (!orderDetailsAllowDelivery) add(FulfillmentStatus.OutForDelivery)
            }

            // The repository's order of statuses is kept; the filter only removes entries.
            val statuses = orderStatusRepository.getStatuses().filter { it !in excludedFulfillmentStatuses }

            // An event for another order updates nothing and leaves detailsLoaded unset.
            if (view?.getOrderId() == event.orderId) {
                // Sends a fresh copy of the list along with the order's current status.
                view?.updateStatus(ArrayList(statuses), details.fulfillmentStatus)
                detailsLoaded = true
            }
        }
    }
}
