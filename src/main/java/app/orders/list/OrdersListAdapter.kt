/*
 * Shows a paged order search result in a RecyclerView, with an optional header row. getItemCount
 * refreshes the base class's content count from the pager before delegating to it. Binding shifts
 * positions past the header. Each row holder sends clicks back through onItemClick, read at click
 * time.
 */
package app.orders.list

import app.converters.EventParams
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HeaderAdapter
import app.order4.Order
import app.model3.OrderRealmEntity
import app.search.SearchPager
import com.myeshop.android.R
import app.databinding.OrdersListItemBinding

class OrdersListAdapter : HeaderAdapter<RecyclerView.ViewHolder>() {

    var items: SearchPager<Order, *>? = null

    /**
     * Bound when the pager is null or has no order at a position, so bind always gets a non-null
     * Order.
     */
    private val placeholder = EventParams.toOrder(OrderRealmEntity())

    var onItemClick: ((Order) -> Unit)? = null

    init {
        setHasStableIds(true)
    }

    override fun getSwipeLayoutResourceId(itemPosition: Int) = R.id.v_order_list_item_linear_layout

    override fun getItemCount(): Int {
        // Set before calling super so the base count uses the current pager size; with no pager it
        // is 0.
        contentItemCount = items?.size() ?: 0
        return super.getItemCount()
    }

    /**
     * The header row has id -1. Content rows use their position, which is unique even when orders
     * share a version.
     */
    override fun getItemId(position: Int) = if (isHeaderPosition(position)) {
        -1L
    } else {
        position.toLong()
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, itemPosition: Int) {
        (holder as OrderViewHolder).bind(items?.getItem(if (hasHeader()) itemPosition - 1 else itemPosition) ?: placeholder)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = OrdersListItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return OrderViewHolder(binding, ItemClickForwarder(this))
    }
}
