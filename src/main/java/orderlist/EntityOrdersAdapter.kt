/*
 * RecyclerView adapter that shows orders from a paging DataSource. Each row inflates an orders
 * list item binding into an OrderViewHolder, and the holder's tap callback is passed on to
 * itemClickListener.
 */
package orderlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrdersListItemBinding
import app.search.paging.DataSource
import app.converters.EventParams
import app.orders.list.OrderViewHolder
import app.order4.Order
import app.model3.OrderRealmEntity

class EntityOrdersAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: DataSource<Order>? = null

    var itemClickListener: ((Order) -> Unit)? = null

    /**
     * Built once from an empty OrderRealmEntity and bound whenever the data source gives null for
     * a position.
     */
    private val placeholderItem = EventParams.toOrder(OrderRealmEntity())

    /**
     * No rows while no data source is set.
     */
    override fun getItemCount(): Int = items?.size() ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is OrderViewHolder) {

            val item = items?.get(position) ?: placeholderItem

            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = OrdersListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return OrderViewHolder(binding) {
            // The listener is read at tap time, so one set after the rows exist still receives
            // taps; when it is null, taps are ignored.
            itemClickListener?.invoke(it)
        }
    }
}
