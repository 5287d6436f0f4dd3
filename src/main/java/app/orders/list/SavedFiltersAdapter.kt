/*
 * Lists saved order filters as swipeable rows on top of HeaderAdapter. Rows read the filters list
 * by position. bindItem closes any open swipe, shows the filter name, and attaches two listeners,
 * one for the row and one for the delete button. Both listeners get this adapter and that row's
 * filter. The adapter's own callbacks, onFilterClick and onFilterDelete, are public so those
 * listeners can reach them through the adapter they hold.
 */
package app.orders.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HeaderAdapter
import com.daimajia.swipe.SwipeLayout
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings
import com.myeshop.android.R
import app.databinding.SwipeItemBinding
import app.databinding.TextPairBinding

class SavedFiltersAdapter(
    val onFilterClick: (FilterStoreOrdersSettings) -> Unit,
    val onFilterDelete: (FilterStoreOrdersSettings) -> Unit
) : HeaderAdapter<RecyclerView.ViewHolder>() {

    /**
     * Indexed directly by itemPosition in bindItem, so list order is row order.
     */
    val filters = ArrayList<FilterStoreOrdersSettings>()

    override fun getSwipeLayoutResourceId(itemPosition: Int): Int {
        return R.id.view_product_option_details_swipe_item
    }

    /**
     * Returns the list size directly, unlike OrdersListAdapter, which sets contentItemCount and
     * defers to the base count.
     */
    override fun getItemCount(): Int {
        return filters.size
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, itemPosition: Int) {
        val savedFilterViewHolder = holder as SavedFilterViewHolder?
        if (savedFilterViewHolder != null) {
            // itemPosition is used as the list index with no header offset.
            val savedFilter: FilterStoreOrdersSettings = filters[itemPosition]

            // Resets the swipe state that a recycled row may still carry from the filter it showed
            // before.
            savedFilterViewHolder.swipeLayout.close(true, true)


            val storeName = savedFilter.filterName
            savedFilterViewHolder.titleView.text = storeName
            // Listeners are rebuilt on each bind so they capture this row's filter, not one from
            // before recycling.
            savedFilterViewHolder.savedContainer.setOnClickListener(
                SwipeFilterClickListener(
                    savedFilterViewHolder,
                    this,
                    savedFilter
                )
            )

            savedFilterViewHolder.deleteButton.setOnClickListener(FilterClickListener(this, savedFilter))
        }
        // Called outside the null check, so it runs on every bind, with a null view when the
        // holder is null.
        selectionState.bind(savedFilterViewHolder?.itemView, itemPosition)
    }

    override fun createItemViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SavedFilterViewHolder(
            SwipeItemBinding.inflate(
                LayoutInflater.from(
                    group.context
                ),
                group,
                false
            )
        )
    }

    internal inner class SavedFilterViewHolder(binding: SwipeItemBinding) :
        RecyclerView.ViewHolder(binding.primaryView) {
        /**
         * The delete action is the subtitle view inside the item's text pair.
         */
        val deleteButton: TextView = (binding.textPair as TextPairBinding).subtitleView
        val swipeLayout: SwipeLayout = binding.secondaryView as SwipeLayout
        val savedContainer: LinearLayout = binding.leftLayout
        val titleView: TextView = binding.titleView

    }

}
