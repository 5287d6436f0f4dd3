/*
 * Adapts the presenter's list-change callback into a plain no-argument function.
 */
package customers

internal class CustomerListChangedRef(

  private val receiver: CustomerListPresenter

) : Function0<Unit> {

  override fun invoke() {
    receiver.onCustomersListChanged()
  }
}
