/*
 * Shows a list of selectable filter chips. Each row shows its text and a check icon that is
 * visible only when the item is checked. Rows come from the public items list, which callers fill,
 * and taps go to onItemClick with the item bound to that row.
 */
package app.orders.filter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ToggleLayoutBinding
import views.ViewUtils
import app.orderfilter.FilterTextChipItem
import com.myeshop.android.R

class SelectionAdapter(
    private val onItemClick: (FilterTextChipItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<FilterTextChipItem> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder only creates SelectionViewHolder.
        val viewHolder = holder as SelectionViewHolder

        val item = items[position]

        viewHolder.titleView.text = item.text

        ViewUtils.setVisible(view = viewHolder.checkedIcon, isVisible = item.isChecked)

        viewHolder.root.also { root ->
            ViewUtils.prepareClickable(root)
            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows and not the one it showed before.
            root.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = android.view.LayoutInflater.from(parent.context).inflate(R.layout.item_filter_orders_selection, parent, false)
        val binding = ToggleLayoutBinding.bind(inflater)
        return SelectionViewHolder(binding)
    }

    inner class SelectionViewHolder(
        binding: ToggleLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.getContent()) {
        /**
         * containerGroup is cast to LinearLayout when the holder is created, so the layout must
         * use that type there.
         */
        val root: LinearLayout = binding.containerGroup as LinearLayout
        val titleView: TextView = binding.labelView
        val checkedIcon: ImageView = binding.iconView
    }
}
