/*
 * Refreshes the order data source whenever an OrderUpdatedEvent is posted on EventBus, and handles
 * that event on the main thread.
 */
package app.orders4

import app.search.paging.DataSource
import events.OrderUpdatedEvent
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.order4.Order
import org.greenrobot.eventbus.ThreadMode
import orderlist.OrderListState
import presenter.ViewContract

class OrderUpdatesPresenter : ViewContract<OrderListState> {
    var view: OrderListState? = null
    var orderUpdates: DataSource<Order>? = null

    val disposables = CompositeDisposable()

    override fun reset() {
        // Unregistering, clearing the report listener and dropping the view detach this presenter,
        // so later events reach nothing.
        EventBus.getDefault().unregister(this)

        orderUpdates?.setReportListener(null)

        view = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onOrderUpdated(event: OrderUpdatedEvent) {
        orderUpdates?.refresh()
    }
}
