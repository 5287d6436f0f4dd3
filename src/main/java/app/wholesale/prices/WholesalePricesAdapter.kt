/*
 * Shows a product's wholesale price tiers in a RecyclerView, as one header row followed by one row
 * per tier. Each tier row shows its starting quantity, an upper bound taken from the next tier and
 * its formatted price. Delete and row clicks go to callbacks along with the adapter position. An
 * empty list still shows the header.
 */
package app.wholesale.prices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.myeshop.android.R
import databinding.ItemWholesalePriceNewBinding
import databinding.WholesalePricesListHeaderBinding
import app.orderformat.AppFormatters
import app.product.model.WholesalePrice
import app.account2.ResourceStrings

class WholesalePricesAdapter(
    private val items: List<WholesalePrice>, private val onDeleteClick: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each holder copies this when it is bound, so changing it later only affects rows bound
     * afterwards.
     */
    var onRowClick: ((Int) -> Unit)? = null

    // The first row is the header, so price rows are shifted by one.
    private val wholesaleRowIndexOffset = 1

    override fun getItemCount(): Int = items.size + wholesaleRowIndexOffset

    override fun getItemViewType(position: Int): Int = if (position == 0) {
        ViewType.HEADER.ordinal
    } else {
        ViewType.WHOLESALE_ITEM.ordinal
    }

    /**
     * Ids are positions, so they change whenever rows are inserted or removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val wholesaleIndex = position - wholesaleRowIndexOffset
            val quantity = items[wholesaleIndex].quantity
            val isLastElement = wholesaleIndex == items.lastIndex
            val nextItem = if (isLastElement) {
                null
            } else {
                items[wholesaleIndex + 1]
            }
            // A tier ends one before the next tier starts: quantities 1, 10 and 50 give rows 1 to
            // 9, 10 to 49, and 50 with the open-ended label.
            val quantityToValue = nextItem?.quantity?.minus(1L)
            val price = items[wholesaleIndex].price
            holder.quantityFromView.setText(quantity.toString())
            val quantityToColumnValue = quantityToValue?.let {
                ResourceStrings.formatString(R.string.wholesale_price_quantity_to, it)
            } ?: ResourceStrings.getStringRes(R.string.wholesale_price_quantity_more)
            holder.quantityToView.setText(quantityToColumnValue)
            holder.priceView.setText(AppFormatters.euroFormatter.apply(price))
            // Callbacks receive the adapter position, which counts the header, so the tier index
            // is that position minus one.
            holder.deleteView.setOnClickListener { holder.onDeleteClick(holder.adapterPosition) }
            holder.rootView.setOnClickListener { holder.onClick?.invoke(holder.adapterPosition) }
            // The click listener reads onClick only when clicked, so assigning it after setting
            // the listener still takes effect.
            holder.onClick = onRowClick
        } else if (holder is HeaderViewHolder) {
            // Fills the header's price label pattern with the currency symbol of the same
            // formatter that formats tier prices.
            holder.priceTextView.setText(String.format(ResourceStrings.getStringRes(R.string.bulk_prices_price_per_item_pattern), AppFormatters.euroFormatter.currencySymbol()))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the header gets a tier row.
        if (viewType == ViewType.HEADER.ordinal) {
            val binding = WholesalePricesListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderViewHolder(binding)
        } else {
            val binding = ItemWholesalePriceNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding, onDeleteClick)
        }
    }

    inner class ItemViewHolder(
        binding: ItemWholesalePriceNewBinding,
        val onDeleteClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        val rootView = binding.wholesalePriceViewWidget.priceContainer
        val quantityFromView = binding.wholesalePriceViewWidget.quantityFrom
        val quantityToView = binding.wholesalePriceViewWidget.quantityTo
        val priceView = binding.wholesalePriceViewWidget.price
        val deleteView = binding.wholsalePriceSwipePanel.deleteButton
        var onClick: ((Int) -> Unit)? = null
    }

    inner class HeaderViewHolder(binding: WholesalePricesListHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        val priceTextView = binding.priceLabel
    }

    enum class ViewType {
        HEADER,
        WHOLESALE_ITEM
    }
}
