/*
 * Shows an order's extra fields as title and value rows in a RecyclerView. setItems replaces the
 * whole list and redraws it. Binding localizes "_msg_" keys and formats date inputs, then picks a
 * single-line or a multiline cell by text length and hides the divider under the last row.
 * onCreateViewHolder inflates the row layout and finds the three required child views, and it
 * throws if any of them is absent. Each holder attaches long-click listeners that carry the
 * adapter and the holder.
 */
package app.orderfields

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.account2.DomainFeature
import app.contracts.Scheduler
import app.gardalin.ItemLongClickListener
import views.ViewUtils
import app.order4.OrderExtraField
import app.ui.listitem.ListItemBinding
import com.ecwid.android.general.base.views.HorizontalDivider
import com.ecwid.android.general.base.views.OneLineView
import date.ApiDate
import order.LayoutIds
import com.myeshop.android.R.id as ViewIds

class OrderFieldsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onCopyListener: ((textToCopy: String) -> Unit)? = null
    private var items: List<OrderExtraField> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<OrderExtraField>) {
        // The list is kept by reference, and every row is rebound with no per-item change events.
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderFieldViewHolder).run {
            val item = items[position]
            // With 3 items, only position 2 is last, and it gets no divider.
            val isLast = (items.size - 1) == position

            val context = itemView.context
            // Titles that start with "_msg_" are resource keys. If localize returns null, the raw
            // key is shown.
            val title = item.title.let {
                if (it.startsWith("_msg_")) {
                    OrderExtraField.localize(context, it) ?: it
                } else it
            }
            // The "_msg_" check runs before the date branch. A date input that ApiDate.parse
            // cannot read is shown as the raw string.
            val value = item.value.let {
                if (it.startsWith("_msg_")) {
                    OrderExtraField.localize(context, it) ?: it
                } else if (item.isDateTimeInput) {
                    ApiDate.parse(it)?.let { date ->
                        // Date inputs are shown in the user's date format
                        val domainFeature = DomainFeature
                        // The date formatter comes from the result of schedulerProvider cast to
                        // Scheduler. That cast throws ClassCastException if the result is another
                        // type.
                        domainFeature.checkInitialized()
                        (domainFeature.schedulerProvider.invoke() as Scheduler).getJobQueue().format(date)
                    } ?: it
                } else it
            }
            // Long entries go to the multiline cell
            if (value.length > 15 || (value.length + title.length) > 30) {
                // Example: a value of 16 characters goes multiline. A value of 10 with a title of
                // 21 sums to 31 and goes multiline, while a value of 10 with a title of 20 sums to
                // 30 and stays single-line. Both cells' visibility is set on every bind because
                // holders are reused.
                multilineView.run {
                    updateTitle(title)
                    updateValue(value)
                    visibility = View.VISIBLE
                }
                valueView.visibility = View.GONE
            } else {
                valueView.run {
                    updateTitle(title)
                    updateValue(value)
                    visibility = View.VISIBLE
                }
                multilineView.visibility = View.GONE
            }

            ViewUtils.setVisible(divider, !isLast)
        }
    }

    /**
     * missingId always holds the id being looked up, so the exception names the first child not
     * found. Lookups run in the order cell, divider, multiline cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(LayoutIds.view_order_extra_field_cell, parent, false)
        var missingId = ViewIds.view_order_extra_field_cell
        val valueView = ViewUtils.findChildViewById(missingId, rootView) as OneLineView?
        if (valueView != null) {
            missingId = ViewIds.view_order_extra_field_divider
            val divider = ViewUtils.findChildViewById(missingId, rootView) as HorizontalDivider?
            if (divider != null) {
                missingId = ViewIds.view_order_extra_field_multiline_cell
                val multilineView = ViewUtils.findChildViewById(missingId, rootView) as OneLineView?
                if (multilineView != null) {
                    // The inflated root is cast to LinearLayout, so a root of any other type
                    // throws ClassCastException.
                    val binding = ListItemBinding(rootView as LinearLayout, valueView, divider, multilineView)
                    return OrderFieldViewHolder(binding)
                }
            }
        }
        // Reached only when a lookup returned null. The numeric id is turned into its resource
        // name for the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * The class is inner so its init block can hand the enclosing adapter to the long-click
     * listeners.
     */
    internal inner class OrderFieldViewHolder(binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        val valueView: OneLineView = binding.titleView
        val multilineView: OneLineView = binding.subtitleView
        val divider: HorizontalDivider = binding.divider

        init {
            // Listeners are attached once per holder at creation, not on each bind. Both cells get
            // the same adapter, holder and argument 1.
            valueView.setOnLongClickListener(ItemLongClickListener(this@OrderFieldsAdapter, this, 1))
            multilineView.setOnLongClickListener(ItemLongClickListener(this@OrderFieldsAdapter, this, 1))
        }
    }
}
