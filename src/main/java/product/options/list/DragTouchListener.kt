package product.options.list

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Written from its caller (ProductOptionsAdapter): touching a row's drag handle starts dragging
 * that row; with no touch helper set nothing happens.
 */
class DragTouchListener(
    private val itemTouchHelper: ItemTouchHelper?,
    private val holder: RecyclerView.ViewHolder
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            itemTouchHelper?.startDrag(holder)
        }
        return false
    }
}
