/*
 * Reacts to search events on the fragment: on start it scrolls the list to the top and redraws the
 * whole adapter, and on end it only redraws. Each step is skipped when the view or adapter is
 * null.
 */
package app.catalog.click

import android.annotation.SuppressLint
import com.ecwid.android.categories.list.view.CategoriesWithProductsListFragment
import app.search.paging.SearchListener

class CategoriesListRefresher(val fragment: CategoriesWithProductsListFragment): SearchListener {

        @SuppressLint("NotifyDataSetChanged")
        override fun onEnd() {
            fragment.adapter?.notifyDataSetChanged()
        }

        override fun onStart() {
            val recyclerView = fragment.recyclerView
            recyclerView?.scrollToPosition(0)
            onEnd()
        }
}
