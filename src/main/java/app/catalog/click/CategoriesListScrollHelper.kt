/*
 * Handles search events on the fragment: onStart jumps the list to position 0 and then calls
 * onEnd, which redraws every adapter row if an adapter exists.
 */
package app.catalog.click

import android.annotation.SuppressLint
import com.ecwid.android.categories.list.view.CategoriesWithProductsListFragment
import app.search.paging.SearchListener

class CategoriesListScrollHelper(val fragment: CategoriesWithProductsListFragment): SearchListener {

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
