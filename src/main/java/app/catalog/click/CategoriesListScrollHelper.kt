package app.catalog.click

import android.annotation.SuppressLint
import com.ecwid.android.categories.list.view.CategoriesWithProductsListFragment
import search.SearchListener

class CategoriesListScrollHelper(val fragment: CategoriesWithProductsListFragment): SearchListener {

    @SuppressLint("NotifyDataSetChanged")
    override fun refreshAdapter() {
        fragment.adapter?.notifyDataSetChanged()
    }

    /**
     * Jumps to the top before redrawing. Each step is skipped silently when its view or adapter is
     * null.
     */
    override fun resetScroll() {
        val recyclerView = fragment.recyclerView
        recyclerView?.scrollToPosition(0)
        refreshAdapter()
    }
}
