/*
 * Lists the order sort options in a RecyclerView, one row per formatter, and passes a tapped row's
 * formatter to onItemSelected. setItems replaces the whole list and redraws every row. Each bound
 * row shows the sort field's label, and only the active row gets the focused background and a
 * direction arrow.
 */
package sortorders

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.myeshop.android.R
import app.databinding.ItemSortOrdersBinding
import app.order4.SortBy
import app.order4.SortType
import app.account2.ResourceStrings
import sort.orders.SortOrdersSettingsFormatter
import views.setVisible

class SortOrdersAdapter(
    val onItemSelected: (SortOrdersSettingsFormatter) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter; it changes only through setItems.
     */
    private val items = ArrayList<SortOrdersSettingsFormatter>()

    inner class SortOrderViewHolder(binding: ItemSortOrdersBinding) : RecyclerView.ViewHolder(binding.root) {
        val iconView: ImageView = binding.sortItemIcon
        val titleView: TextView = binding.sortItemTitle
        val rootView: LinearLayout = binding.sortItemLayout
    }

    override fun getItemCount() = items.size

    /** Shows [list] in place of the current options. */
    fun setItems(list: List<SortOrdersSettingsFormatter>) {
        items.clear()
        items.addAll(list)
        // No per-item diff is kept, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder is the only source of holders and there is one
        // view type.
        val viewHolder = holder as SortOrderViewHolder
        val model = items[position]
        val settings = model.settings
        val sortOrderType = settings.sortBy
        // DATE, and any SortBy not listed, shows the creation date label.
        viewHolder.titleView.text = when (sortOrderType) {
            SortBy.DELIVERY_DATE -> ResourceStrings.getStringRes(R.string.OrderList_FilterOrders_PopOver_Options_DeliveryDate)
            SortBy.TOTAL -> ResourceStrings.getStringRes(R.string.OrderList_FilterOrders_PopOver_Options_Total)
            else -> ResourceStrings.getStringRes(R.string.OrderList_FilterOrders_PopOver_Options_CreationDate)
        }

        val isSelected = model.isActive
        // The active option gets the focused background; every other row gets the plain sort
        // background.
        val colorId = if (isSelected) {
            R.color.uikit_background_focused
        } else
            R.color.temporary_order_sort_background

        viewHolder.rootView.background = ColorDrawable(ResourceStrings.wrapper.getColor(colorId))

        // The listener is set again on each bind, so a recycled row reports the formatter it
        // currently shows.
        viewHolder.rootView.setOnClickListener {
            onItemSelected(model)
        }

        // The arrow shows only on the active row: up for ascending and down for any other sort
        // type.
        viewHolder.iconView.setVisible(isSelected)
        val arrowIconRes = if (settings.sortType == SortType.ASCENDING) R.drawable.vec_sort_up else R.drawable.vec_sort_down
        viewHolder.iconView.setImageResource(arrowIconRes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemSortOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SortOrderViewHolder(binding)
    }
}
