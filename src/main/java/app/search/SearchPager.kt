/*
 * Connects a DataSource to a loader supplied by the caller. When the data source reports a needed
 * range, the loader is called with this pager as observer, the current params and that range. The
 * loader returns pages through subscribe.
 */
package app.search

import app.search.paging.DataSource
import app.paging.Page
import app.search.paging.SearchListener
import pagination.RangeListener

/**
 * Paged list whose search parameters and listeners are managed on top of a [DataSource].
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
class SearchPager<DataType, SearchParams>(
    dataClass: Class<DataType>,
    val loader: (SearchObserver<DataType>, SearchParams?, startPos: Int, endPos: Int) -> Unit
) : SearchObserver<DataType> {

    // Invoked whenever a search starts or ends.
    var onClear: (() -> Unit)? = null

    var params: SearchParams? = null
        private set

    val listeners: MutableList<SearchListener> = mutableListOf()
    val pager = DataSource(dataClass)

    init {
        pager.setReportListener(object : RangeListener {
            // params is read at each range change, so every later load uses the latest params.
            override fun onRangeChanged(first: Int, last: Int) = loader(this@SearchPager, params, first, last)
        })
        pager.setSearchListener(CompositeCallback(this))
    }

    fun addListener(listener: SearchListener) {
        listeners += listener
        pager.setSearchListener(CompositeCallback(this))
    }

    /**
     * Empties the data source without calling it and clears params. A following setParams with any
     * non-null value then counts as a change and searches again.
     */
    fun reset() {
        pager.ringBuffer.apply {
            size = 0
            head = 0
            tail = -1
        }
        pager.isRefreshing = false
        pager.isEnded = false
        pager.lastQuery = null
        pager.loading.value.set(false)
        params = null
    }

    fun getItem(position: Int): DataType {
        return pager[position]
    }

    fun size() = pager.size()

    fun refresh() {
        pager.refresh()
    }

    fun isEmpty() = pager.size() == 0

    /**
     * After this, search start and end reach no listener and no onClear.
     */
    fun dispose() {
        onClear = null
        listeners.clear()
        pager.setSearchListener(null)
    }

    override fun subscribe(page: Page<DataType>) {
        pager.subscribe(page)
    }

    fun setParams(params: SearchParams?) {
        // Equal params are ignored. A change re-runs the current query, so loads use the new
        // params.
        if (this.params != params) {
            this.params = params
            pager.search(pager.currentQuery)
        }
    }
}
