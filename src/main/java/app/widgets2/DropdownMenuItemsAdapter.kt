/*
 * Binds a fixed list of dropdown items into rows that each show one text view, and forwards taps
 * as row positions through a listener the caller may set at any time.
 */
package app.widgets2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.Layout
import app.resources2.ViewIds
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget

/**
 * The rows of a dropdown menu: each item's title in its color and, when set, its content
 * description. A tapped row's position goes to [itemClickListener]. Written from its caller
 * (DropdownMenuItemsFragment).
 */
class DropdownMenuItemsAdapter(
    private val items: List<DropdownWidget.Item>,
) : RecyclerView.Adapter<DropdownMenuItemsAdapter.ItemViewHolder>() {

    /**
     * Read at tap time, so a listener assigned after the adapter is attached still gets taps;
     * while it is null, taps are dropped.
     */
    var itemClickListener: ((Int) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(Layout.item_dropdown_menu_selection, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.title
        holder.textView.setTextColor(item.color)
        holder.textView.contentDescription = item.contentDescription
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(ViewIds.item_dropdown_menu_selection_text_widget)

        init {
            view.setOnClickListener {
                // A row being removed or not yet laid out reports NO_POSITION (-1). It is skipped
                // so the listener never gets an index outside items.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    itemClickListener?.invoke(adapterPosition)
                }
            }
        }
    }
}
