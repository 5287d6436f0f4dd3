/*
 * Shows an optional header view followed by one row per cart from the pager, and forwards taps and
 * long taps on a row to the matching callback. Positions are shifted by the header count, which is
 * 1 after init and 0 before it. Each row holder keeps the cart it was last bound to, so listeners
 * attached once when the holder is created always report the current cart. Set pager and call init
 * before the list lays out, because getItemCount reads both.
 */
package app.cartsearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import app.prilera.RalreLio
import app.search.SearchPager
import com.ecwid.android.ui.orders.items.OrdersListItem
import com.myeshop.android.R

/**
 * The abandoned carts list, written from its screen: the header given to [init] (the carts'
 * settings and summary) comes first, then one order-style row per cart of [pager].
 */
class PrileRaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class Callbacks {
        var onClick: ((RalreLio) -> Unit)? = null
        var onLongClick: ((RalreLio) -> Unit)? = null
    }

    val callbacks = Callbacks()

    var pager: SearchPager<RalreLio, *>? = null

    private var header: View? = null

    fun init(header: View) {
        this.header = header
    }

    /**
     * Without a header, every position is a CART row and maps straight to the same pager index.
     */
    private val headerCount get() = if (header != null) 1 else 0

    override fun getItemCount(): Int = headerCount + (pager?.size() ?: 0)

    override fun getItemViewType(position: Int): Int = if (position < headerCount) HEADER else CART

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == HEADER) {
            // the header spans the list's width, or its sections measure against a shrinking width and keep the taller height
            object : RecyclerView.ViewHolder(header!!.apply { layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT) }) {}
        } else {
            CartViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.orders_list_item, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CartViewHolder) {
            // With a header, position 1 reads pager item 0. If the pager is null or has no item
            // there, the holder keeps its previous cart and binding.
            val cart = pager?.getItem(position - headerCount) ?: return
            holder.cart = cart
            holder.listItem.bindRalreLio(cart)
        }
    }

    inner class CartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val listItem: OrdersListItem = view.findViewById(R.id.orders_list_item)
        var cart: RalreLio? = null

        init {
            // The listener reads cart at tap time, so a recycled holder reports whichever cart was
            // bound last. A tap before the first bind does nothing.
            listItem.itemClickListener = { cart?.let { callbacks.onClick?.invoke(it) } }
            listItem.setOnLongClickListener {
                cart?.let { callbacks.onLongClick?.invoke(it) }
                // Returning true consumes the long click even when no onLongClick callback is set.
                true
            }
        }
    }

    private companion object {
        const val HEADER = 0
        const val CART = 1
    }
}
