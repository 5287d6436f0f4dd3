/*
 * Binds one order row and reports clicks on it. bind stores the order and draws it. On large
 * screens it marks the row selected when its order is the one open in details. For pending orders
 * it shows a badge and sets the email and total in a medium typeface. The click listener is set
 * once in init and reads the stored item at click time, so a reused holder reports the order it
 * shows now.
 */
package app.orders.list

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import views.ViewUtils
import app.order4.Order
import app.orders2.OrdersModel
import app.dialog2.Haptics
import app.databinding.OrdersListItemBinding
import device.DeviceUtils

class OrderViewHolder(
        binding: OrdersListItemBinding,
        private val onItemClick: ((Order) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    private val listItem = binding.item

    /**
     * Null until the first bind; a click before then gives haptic feedback but reports nothing.
     */
    var item: Order? = null
        private set

    init {
        listItem.itemClickListener = {
            Haptics.performClick(listItem)
            item?.let {
                onItemClick?.invoke(it)
            }
        }
    }

    fun bind(item: Order) {
        this.item = item

        listItem.bindOrder(item, false)
        val isLargeScreen = DeviceUtils.isLargeScreen(itemView.context)
        // Selection is shown only on large screens. There, the row is selected when its
        // number matches the order open in details.
        listItem.isSelected = isLargeScreen && OrdersModel.orderDetailsStore.state() == item.orderNumber

        if (OrdersModel.pendingOrderIds.contains(item.orderNumber)) {
            ViewUtils.setVisibility(View.VISIBLE, listItem.listItemBadge)
            listItem.emailView.apply {
                // Reads the text that bindOrder just set, so this must run after bindOrder; the
                // span covers all of it, from 0 to its length.
                val originalText = text.toString()
                val ss = SpannableStringBuilder(originalText)
                ss.setSpan(TypefaceSpan("sans-serif-medium"), 0, originalText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setText(SpannableStringBuilder(ss))
            }
            listItem.totalView.apply {
                val originalText = text.toString()
                val ss = SpannableStringBuilder(originalText)
                ss.setSpan(TypefaceSpan("sans-serif-medium"), 0, originalText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setText(SpannableStringBuilder(ss))
            }
        }
    }
}
