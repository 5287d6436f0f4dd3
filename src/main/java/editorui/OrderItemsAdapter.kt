/*
 * Shows order items as rows built in code. Each holder remembers the item last bound to it, so the
 * click listener set once when the holder is created always reports the row's current item. The
 * list is read directly on every count and bind call.
 */
package editorui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order5.OrderItem
import com.ecwid.android.features.order.common.view.OrderProductItemView

/**
 * The order editor's product rows. The fragment replaces items and calls notifyDataSetChanged
 * itself; a tap on a row passes its item to onOrderItemClickListener.
 */
class OrderItemsAdapter : RecyclerView.Adapter<OrderItemsAdapter.OrderItemViewHolder>() {

    var items: List<OrderItem> = emptyList()

    var onOrderItemClickListener: ((OrderItem) -> Unit)? = null
    var onDiscountClickListener: ((OrderItem) -> Unit)? = null
    var onVariationClickListener: ((OrderItem) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        val view = OrderProductItemView(parent.context)
        // A view made in code has no layout params, so each row is given full width and its
        // content's height.
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.setForwardNavigationVisibility(true)
        return OrderItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
        val item = items[position]
        holder.item = item
        holder.productView.apply {
            bindItem(item, false)
            // The last row hides its bottom divider.
            setBottomDividerVisibleElseGone(position != items.lastIndex)
        }
    }

    inner class OrderItemViewHolder(val productView: OrderProductItemView) :
        RecyclerView.ViewHolder(productView) {

        var item: OrderItem? = null

        init {
            productView.setOnClickListener {
                // Nothing is reported before the first bind or while no listener is set.
                item?.let { onOrderItemClickListener?.invoke(it) }
            }
        }
    }
}
