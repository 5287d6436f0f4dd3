/*
 * Keeps the product list in step with search paging. Every search end redraws the whole adapter,
 * and a search start also scrolls back to the top.
 */
package app.products.selection

import android.annotation.SuppressLint
import com.ecwid.android.features.products.selection.view.ProductSelectFragment
import app.search.paging.SearchListener

class ProductAdapterObserver(private val fragment: ProductSelectFragment) : SearchListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onEnd() {
        fragment.adapter.notifyDataSetChanged()
    }

    /**
     * Scrolls to the top first, then reuses onEnd for the full redraw.
     */
    override fun onStart() {
        fragment.recyclerView.scrollToPosition(0)
        onEnd()
    }

}
