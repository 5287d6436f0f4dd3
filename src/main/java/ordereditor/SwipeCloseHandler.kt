/*
 * Handles a customer pick: hides the keyboard, then closes the customer swipe row if it is open,
 * otherwise sends Started to the store.
 */
package ordereditor

import app.checkout2.OrderFormEvent
import com.daimajia.swipe.SwipeLayout
import com.ecwid.android.features.order.editor.view.OrderEditorFragment
import customer.Customer
import app.events.EventRegistrar

class SwipeCloseHandler(private val fragment: OrderEditorFragment) : (Customer) -> Unit {
  override fun invoke(customer: Customer) {
    EventRegistrar.hideKeyboard(fragment)

    // The return inside also makes closing consume the pick, so Started is sent only when the row
    // was not open.
    if (fragment.customerSwipeLayout.openStatus == SwipeLayout.Status.Open) {
      fragment.customerSwipeLayout.close(true, true)
          .also { return }
    }

    fragment.store.onAction(OrderFormEvent.Started)
  }
}
