/*
 * Callable that closes the fragment's customer swipe layout, passing true for both arguments.
 */
package ordereditor

import com.ecwid.android.features.order.editor.view.OrderEditorFragment

class CloseSwipeAction(private val fragment: OrderEditorFragment) : () -> Unit {
    override fun invoke() {
        fragment.customerSwipeLayout.close(true, true)
    }
}
