/*
 * Turns a remove tap on an order item into a RemoveOrderItemClicked event for the fragment's
 * store, leaving the keyboard as it is.
 */
package ordereditor

import app.checkout2.OrderFormEvent
import app.order5.OrderItem
import com.ecwid.android.features.order.editor.view.OrderEditorFragment

internal class RemoveItemForwarder(private val receiver: OrderEditorFragment) : (OrderItem) -> Unit {
    override fun invoke(item: OrderItem) {
        val event = OrderFormEvent.RemoveOrderItemClicked(item)
        receiver.store.onAction(event)
    }
}
