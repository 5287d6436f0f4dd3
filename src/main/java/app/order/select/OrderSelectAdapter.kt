/*
 * Shows orders from a SearchPager in a RecyclerView, each drawn as an OrdersListItem with its
 * checkbox visible. The checked state of each row comes from an injected predicate. A row click
 * passes the order id to onItemClick and then redraws every row, so a selection change made by
 * that callback shows at once. Positions the pager has no order for are drawn with a blank
 * placeholder order.
 */
package app.order.select

import app.converters.EventParams
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import views.show as setViewVisibility
import app.model3.OrderRealmEntity
import app.order4.Order
import app.search.SearchPager
import com.ecwid.android.ui.orders.items.OrdersListItem
import com.myeshop.android.R

class OrderSelectAdapter :
    RecyclerView.Adapter<OrderSelectAdapter.ItemViewHolder>() {

    /**
     * While this is null the list reports zero rows and binds nothing.
     */
    var items: SearchPager<Order, *>? = null
    // Stands in for positions the pager has no order for
    val emptyItem: Order = EventParams.toOrder(OrderRealmEntity())
    var isSelectedPredicate: ((Order) -> Boolean)? = null
    var onItemClick: ((String) -> Unit)? = null

    init {
        // Ids come from getItemId, which uses each row's position.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = items?.size() ?: 0

    /**
     * The id equals the position: row 3 has id 3 whatever order it holds, so ids follow slots
     * rather than orders.
     */
    override fun getItemId(position: Int) =
        position.toLong()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        (items?.getItem(position) ?: emptyItem).apply order@{
            holder.listItem.apply {

                bindOrder(this@order, false)

                setViewVisibility(View.VISIBLE, checkbox)

                // With no predicate set, itemSelected is not assigned and keeps the value the
                // reused view already had.
                this@OrderSelectAdapter.isSelectedPredicate?.let {
                    itemSelected = it(this@order)
                }

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(android.view.LayoutInflater.from(parent.context).inflate(R.layout.orders_list_item, parent, false))
    }

    inner class ItemViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        lateinit var listItem: OrdersListItem

        init {
            listItem = view.findViewById(R.id.orders_list_item)
            listItem.itemClickListener = this::onItemClick
        }

        fun onItemClick(orderId: String) {
            // Drops clicks from a holder that is no longer bound to a row, such as one being
            // removed.
            if (RecyclerView.NO_POSITION != adapterPosition) {
                this@OrderSelectAdapter.onItemClick?.invoke(orderId)
                notifyDataSetChanged()
            }
        }
    }

}
