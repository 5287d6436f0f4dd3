package orderlist

import android.annotation.SuppressLint
import com.ecwid.android.entityorders.view.EntityOrdersFragment
import listdata.SearchListener

class AdapterRefresher(private val fragment: EntityOrdersFragment) : SearchListener {

    /**
     * Redraws the whole list without computing item changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onDataChanged() {
        fragment.adapter.notifyDataSetChanged()
    }

    override fun onDataReset() {
        // Scroll first so that a reset list starts at its first item.
        fragment.recyclerView.scrollToPosition(0)

        onDataChanged()
    }
}
