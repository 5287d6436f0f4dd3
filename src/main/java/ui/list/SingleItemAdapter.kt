package ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.catalog.click.FragmentClickListener
import views.ViewUtils
import app.selection.LayoutIds
import app.selection.ListIds

/**
 * Adapter that renders a list of items with a title and an optional subtitle
 * and passes a clicked item to a click listener.
 */
class SingleItemAdapter<T : Any>: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Provide an item title (mandatory) or null for default.
     */
    var titleProvider: ((T) -> String?)? = null

    /**
     * Provide an item subtitle (optional) or null.
     */
    var subtitleProvider: ((T) -> String?)? = null

    /**
     * Click listener to selected item.
     */
    var clickListener: ((T) -> Unit)? = null

    /**
     * Items shown by the adapter.
     */
    var items: List<T>? = null

    /**
     * items must be set before the adapter is used. While it is null this throws
     * NullPointerException.
     */
    override fun getItemCount() = items!!.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        val viewHolder = holder as SingleItemAdapter<T>.ItemViewHolder
        val item = items!![position]
        viewHolder.item = item
        // With no titleProvider, or one returning null, the item's toString() is shown.
        val title = titleProvider?.invoke(item) ?: item.toString()
        viewHolder.titleView.text = title
        val subtitle = subtitleProvider?.invoke(item)
        // The text is reset on null so a recycled holder shows no stale subtitle. An empty string
        // still stays visible.
        viewHolder.descriptionView.text = subtitle ?: ""
        ViewUtils.setVisible(viewHolder.descriptionView, subtitle != null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // setup the view here (i.e. programmatically or inflate an xml layout)
        val view = LayoutInflater.from(parent.context).inflate(
                LayoutIds.single_item_view,
                parent, false)
        return ItemViewHolder(view)
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter.
     */
    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Common name shown at the top.
         */
        val titleView: TextView = itemView.findViewById(ListIds.view_single_item_text_name)

        /**
         * Optional item description shown at the bottom.
         */
        val descriptionView: TextView = itemView.findViewById(ListIds.view_single_item_text_description)

        init {
            // Set once when the holder is created, not on each bind.
            itemView.setOnClickListener(FragmentClickListener(this, 8))
        }

        /**
         * Item bound to this holder.
         */
        var item: T? = null

        /** The adapter that created this holder. */
        val adapter: SingleItemAdapter<T> get() = this@SingleItemAdapter
    }
}
