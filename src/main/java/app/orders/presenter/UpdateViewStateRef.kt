/*
 * Wraps the presenter's updateViewState as a no-argument function object for callbacks.
 */
package app.orders.presenter

class UpdateViewStateRef(private val receiver: OrdersListPresenter) : Function0<Unit> {
  override fun invoke() = receiver.updateViewState()
}
