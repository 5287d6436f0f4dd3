package listeners

import android.view.View
import com.ecwid.android.orders.view.OrderSummaryView

/**
 * Long-press listener of the order summary, written from its caller: runs the view's longClick
 * callback. The press counts as handled only when such a callback is set.
 */
class LongClickHandler(private val summaryView: OrderSummaryView) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        val callback = summaryView.longClick ?: return false
        callback.onAction()
        return true
    }
}
