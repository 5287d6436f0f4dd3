package app.products.selection

import android.annotation.SuppressLint
import com.ecwid.android.features.products.selection.view.ProductSelectFragment
import listing.SearchListener

class ProductAdapterObserver(private val fragment: ProductSelectFragment) : SearchListener {
    /**
     * Full-list refresh; the matching lint warning is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun notifyAdapterChanged() {
        fragment.adapter.notifyDataSetChanged()
    }

    /**
     * Scrolls to the first row, then refreshes the whole list.
     */
    override fun scrollToTop() {
        fragment.recyclerView.scrollToPosition(0)
        notifyAdapterChanged()
    }

}
