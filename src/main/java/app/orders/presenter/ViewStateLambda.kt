/*
 * Callback that ignores its Boolean and reruns the presenter's empty-state check.
 */
package app.orders.presenter

class ViewStateLambda(private val presenter: OrdersListPresenter) : Function1<Boolean, Unit> {
  override fun invoke(b: Boolean) {
    presenter.updateEmptyState()
  }
}
