/*
 * Shows MessengerItem rows in a RecyclerView, where each row is one TextView with the messenger
 * icon on its left and the item title as its text. setData swaps in the whole list and redraws
 * every row. Tapping a row passes that row's item to the onItemClick callback given at
 * construction.
 */
package app.messenger

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ids.LayoutIds
import com.ecwid.android.externalmessaging.impl.presentation.MessengerItem

internal class MessengerAdapter(
    val onItemClick: (MessengerItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private inner class MessengerViewHolder private constructor(
        private val label: TextView,
    ) : RecyclerView.ViewHolder(label) {
        /**
         * The inflated view is cast directly, so the root of the item layout must be a TextView or
         * this throws ClassCastException.
         */
        constructor(view: View) : this(label = view as TextView)

        fun bind(item: MessengerItem) {
            label.setCompoundDrawablesWithIntrinsicBounds(item.messenger.iconRes, 0, 0, 0)
            label.text = item.title
            itemView.setOnClickListener { onItemClick(item) }
        }
    }

    private var items: List<MessengerItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MessengerViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_messenger, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MessengerViewHolder).bind(items[position])
    }

    override fun getItemCount() = items.size

    fun setData(data: List<MessengerItem>) {
        items = data
        notifyDataSetChanged()
    }
}
