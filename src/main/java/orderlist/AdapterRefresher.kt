/*
 * Search listener that, when a search starts, scrolls the fragment's order list back to the top
 * before redrawing it.
 */
package orderlist

import android.annotation.SuppressLint
import com.ecwid.android.entityorders.view.EntityOrdersFragment
import app.search.paging.SearchListener

class AdapterRefresher(private val fragment: EntityOrdersFragment) : SearchListener {

    @SuppressLint("NotifyDataSetChanged")
    override fun onEnd() {
        fragment.adapter.notifyDataSetChanged()
    }

    override fun onStart() {
        fragment.recyclerView.scrollToPosition(0)

        // Reuses onEnd, so the start of a search also redraws the whole adapter.
        onEnd()
    }
}
