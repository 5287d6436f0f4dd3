/*
 * Vertical list that shows each order item as its own product row. bindItems clears any old rows,
 * then builds one row per item and wires the file, tap and long-press callbacks as they stand at
 * that moment. Set the listener properties before calling bindItems.
 */
package com.ecwid.android.orders.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ecwid.android.features.order.common.view.OrderProductItemView
import com.myeshop.android.R
import views.ViewUtils
import app.order5.OrderItem
import app.sharing.FileData

class OrderItemsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * After bindItems this holds only the last row built, or keeps the previous value when the
     * list is empty.
     */
    var productItemView: OrderProductItemView? = null

    var onProductFileClickListener: ((FileData) -> Unit)? = null
    var onItemClick: ((Long?) -> Unit)? = null
    var onItemLongClick: ((OrderItem) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun bindItems(items: List<OrderItem>, enableImageView: Boolean) {
        removeAllViews()
        for (item in items) {
            productItemView = OrderProductItemView(context)
            // The current function is copied into the row, so assigning onProductFileClickListener
            // later does not reach rows that already exist.
            productItemView?.onFileClickListener = onProductFileClickListener
            productItemView?.bindItem(item, enableImageView)

            // Returning true consumes the long press, so the tap listener does not also fire.
            productItemView?.setOnLongClickListener {
                onItemLongClick?.invoke(item)
                true
            }

            productItemView?.setOnClickListener {
                // Only the product id is passed, and it may be null.
                onItemClick?.invoke(item.productId)
            }

            // The last item shows no divider below it
            if (items.lastIndex == items.indexOf(item)) {
                productItemView?.let { ViewUtils.hide(it.bottomDivider) }
            }

            addView(productItemView)
        }
    }

    fun setTitle(title: String?) {
        // The title TextView is searched for among this view's descendants on each call.
        findViewById<TextView>(R.id.view_order_items_textwidget_title).text = title
    }
}
