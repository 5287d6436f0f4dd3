/*
 * Shows custom surcharges as editable price rows in a RecyclerView. Each row reports value edits
 * together with the surcharge id and passes editor actions on unchanged. SurchargeDiffCallback
 * matches rows by id and compares total, description and last-row status. A row whose id is
 * "tips", in any case, shows a fixed tips string instead of its translated description.
 */
package ordereditor

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.account2.ResourceStrings
import databinding.ItemCustomSurchargeBinding
import app.format2.PricePrefixFormatter
import views.ViewUtils
import com.myeshop.android.R
import app.order4.CustomSurcharge
import app.resources.StringIds
import product.wizard.MoneyUtils

internal class SurchargeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the surcharge id and the new value; while it is null, edits go nowhere.
     */
    var onValueChangedListener: ((id: String, value: Double) -> Unit)? = null
    var onSurchargeRemoved: ((id: String) -> Unit)? = null
    var onEditorActionListener: ((actionId: Int?, event: KeyEvent?) -> Unit)? = null
    var items: List<CustomSurcharge> = listOf()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_custom_surcharge, parent, false)
        val binding = ItemCustomSurchargeBinding.bind(root)
        return SurchargeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as SurchargeViewHolder
        // A position outside items leaves the holder unbound instead of throwing.
        val item = items.getOrNull(position) ?: return
        // With 3 items only position 2 gets true, so only that row hides its divider.
        holder.bind(item, position == itemCount - 1)
    }

    class SurchargeDiffCallback(val oldItems: List<CustomSurcharge>, val newItems: List<CustomSurcharge>) :
        DiffUtil.Callback() {
        override fun getNewListSize() = newItems.size

        override fun getOldListSize() = oldItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return oldItem.id == newItem.id
        }

        /**
         * Total, description and whether the row is last are compared, so a change to any rebinds the row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            // Example: old list has 2 rows, new list has the same 2 plus one more; old row 1 was
            // last, new row 1 is not, so it rebinds and shows its divider again.
            return oldItem.total == newItem.total &&
                oldItem.descriptionTranslated == newItem.descriptionTranslated &&
                (oldItemPosition == oldItems.size - 1) == (newItemPosition == newItems.size - 1)
        }
    }

    inner class SurchargeViewHolder(binding: ItemCustomSurchargeBinding) : RecyclerView.ViewHolder(binding.root) {
        val priceInput = binding.priceInputView
        val divider = binding.divider

        init {
            priceInput.currency = PricePrefixFormatter.getPattern()
        }

        fun bind(item: CustomSurcharge, isLastItem: Boolean) {
            val title = when {
                SURCHARGE_TIP.equals(item.id, ignoreCase = true) ->
                    ResourceStrings.getStringRes(StringIds.orderEditorV2_tips)
                else -> item.descriptionTranslated
            }
            priceInput.title = title
            priceInput.value = MoneyUtils.orZero(item.total)
            // Replaced on each bind; the id is looked up through adapterPosition when a value
            // changes, not taken from the bound item, so a moved holder reports its current row,
            // and NO_POSITION (-1) gives no callback.
            priceInput.onValueChanged = { value ->
                val itemId = items.getOrNull(adapterPosition)?.id
                if (itemId != null) onValueChangedListener?.invoke(itemId, value)
            }
            // Reads the adapter's listener at call time, so a listener set after binding still
            // receives actions.
            priceInput.onEditorActionPerformed = { actionId, event ->
                onEditorActionListener?.invoke(actionId, event)
            }
            // The divider is hidden under the last item only
            ViewUtils.setVisible(divider, !isLastItem)
        }
    }

    private companion object {
        /**
         * Compared to each surcharge id, ignoring case, to find the tips row.
         */
        const val SURCHARGE_TIP = "tips"
    }
}
