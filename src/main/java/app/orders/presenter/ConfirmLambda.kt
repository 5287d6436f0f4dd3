/*
 * Posts a sync-completed event on the default EventBus, then asks the presenter's view, if one is
 * attached, for confirm haptic feedback.
 */
package app.orders.presenter

import app.dialog2.HapticType
import app.order.events.OrderSyncCompleted as SyncCompleteEvent
import org.greenrobot.eventbus.EventBus

class ConfirmLambda(private val presenter: OrdersListPresenter) : Function0<Unit> {
  override fun invoke() {
    EventBus.getDefault().post(SyncCompleteEvent())
    val view = presenter.view
    view?.onHaptic(HapticType.CONFIRM)
  }
}
