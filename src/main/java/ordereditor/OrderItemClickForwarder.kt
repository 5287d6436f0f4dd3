/*
 * On an order item click, hides the keyboard first, then sends an OrderItemClicked event carrying
 * that item to the fragment's store.
 */
package ordereditor

import app.checkout2.OrderFormEvent
import app.order5.OrderItem
import com.ecwid.android.features.order.editor.view.OrderEditorFragment
import app.events.EventRegistrar

internal class OrderItemClickForwarder(private val receiver: OrderEditorFragment) : (OrderItem) -> Unit {
    override fun invoke(item: OrderItem) {
        EventRegistrar.hideKeyboard(receiver)
        val action = OrderFormEvent.OrderItemClicked(item)
        receiver.store.onAction(action)
    }
}
