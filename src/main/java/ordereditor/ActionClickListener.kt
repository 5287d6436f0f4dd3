/*
 * Click listener that, for any click on any view, sends the Confirmed form event to the order
 * editor fragment's store.
 */
package ordereditor

import android.view.View
import app.checkout2.OrderFormEvent
import com.ecwid.android.features.order.editor.view.OrderEditorFragment

internal class ActionClickListener(private val fragment: OrderEditorFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.store.onAction(OrderFormEvent.Confirmed)
    }
}
