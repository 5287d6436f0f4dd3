/*
 * Binds customers from a paged search result into a RecyclerView with stable ids. Rows whose item
 * is not yet available are drawn from a placeholder built from an empty record. On non-compact
 * layouts, the row whose id matches the cached selected customer is highlighted. Taps on a row are
 * looked up by their current position and passed to onCustomerClick.
 */
package customerlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ecwid.android.features.customers.common.view.CustomerListItem
import com.myeshop.android.R
import converters.mapCustomer
import customer.Customer
import device.DeviceUtils
import app.search.SearchPager
import customer4.Customer as CustomerRecord
import app.customers.CustomersSync

internal class CustomerListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onCustomerClick : ((Customer) -> Unit)? = null
    var items: SearchPager<Customer, *>? = null
    /**
     * Used for ids and binding wherever getItem returns null for a position.
     */
    private val placeholderCustomer: Customer = mapCustomer(CustomerRecord())

    init {
        // getItemId supplies these ids from each row's customerId.
        setHasStableIds(true)
    }

    /**
     * When no pager is set, the list is empty.
     */
    override fun getItemCount(): Int = items?.size() ?: 0

    override fun getItemId(position: Int): Long = (items?.getItem(position) ?: placeholderCustomer).customerId

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as CustomerViewHolder) {
            val item = items?.getItem(position) ?: placeholderCustomer
            // bind receives the previous row's item, or null for the first row. For example,
            // position 0 gets null and position 3 gets item 2, or the placeholder if item 2 is
            // missing.
            val previousItem = if (position > 0) items?.getItem(position - 1) ?: placeholderCustomer else null
            // In this pair, first is the compact-layout flag and second is the cached selected
            // customer id.
            val cachedCustomerId = itemView.context.run {
                DeviceUtils.isCompactLayout(this) to CustomersSync.selectedCustomerCache.value
            }
            val customerId = item.customerId
            // A row is highlighted only on a non-compact layout, and only when a cached id exists
            // and equals the row's id, so compact layouts never show a selection.
            val isSelected = !cachedCustomerId.first && cachedCustomerId.second != null && customerId == cachedCustomerId.second
            customerListItem.setListItemSelected(isSelected)
            customerListItem.bind(item, previousItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_customer_list_adapter_item, parent, false)
        return CustomerViewHolder(itemView)
    }

    private inner class CustomerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val customerListItem = itemView.findViewById<CustomerListItem>(R.id.item_customer_list_view)

        init {
            customerListItem.onCustomerClick = {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onCustomerClick?.run {
                        // A null item at this position is not forwarded, whereas binding falls
                        // back to the placeholder.
                        items?.getItem(position)?.let { this(it) }
                    }
                }
            }
        }
    }
}
