package app.search.paging

import app.functions.Mapper
import app.paging.Page
import java.util.concurrent.atomic.AtomicBoolean
import pagination.RangeListener
import ringbuffer.RingBuffer

/**
 * The paged list under a SearchPager. Loaded items sit in a ring buffer by absolute position; a
 * read near the end of what is loaded asks the report listener for the next page (its offset and
 * page size), and each page that comes back through [subscribe] is appended.
 */
class DataSource<T>(dataClass: Class<T>) {
    val ringBuffer = RingBuffer<T>(dataClass)
    var isRefreshing = false
    var isEnded = false
    var lastQuery: Any? = null
    var currentQuery: Any? = null
    val loading = lazy { AtomicBoolean(false) }
    private var reportListener: RangeListener? = null
    private var searchListener: SearchListener? = null

    val isLoading: Boolean
        get() = loading.value.get()

    fun setReportListener(listener: RangeListener?) {
        reportListener = listener
    }

    fun setSearchListener(listener: SearchListener?) {
        searchListener = listener
    }

    /** Positions loaded so far, those the buffer has already dropped included. */
    fun size(): Int = ringBuffer.size + ringBuffer.size()

    operator fun get(position: Int): T {
        val item = ringBuffer.buffer[ringBuffer.get(position)]
        if (position >= size() - PREFETCH_DISTANCE) loadMore()
        return item
    }

    /** Position of the first loaded item [predicate] accepts, or -1 when none does. */
    fun indexOf(predicate: Mapper): Int {
        for (position in ringBuffer.size until size()) {
            if (predicate.apply(ringBuffer.buffer[ringBuffer.get(position)])) return position
        }
        return -1
    }

    /**
     * Starts the list again from its first page for the given query; the items shown stay until it
     * comes in, so the list is not shown empty (and animated away) while the query runs.
     */
    fun search(query: Any?) {
        lastQuery = currentQuery
        currentQuery = query
        refresh()
    }

    /** Loads the first page again; the items shown stay until it comes in. */
    fun refresh() {
        isRefreshing = true
        isEnded = false
        loading.value.set(false)
        searchListener?.onStart()
        loadMore(0)
    }

    fun subscribe(page: Page<T>) {
        // A page of an earlier request (another refresh, or a next page asked for before this
        // refresh) would add its items twice or out of place.
        if (page.offset != (if (isRefreshing) 0 else size())) return
        if (isRefreshing) {
            isRefreshing = false
            clear()
        }
        page.getData().forEach(ringBuffer::add)
        isEnded = page.isLast()
        loading.value.set(false)
        searchListener?.onEnd()
    }

    private fun loadMore(offset: Int = size()) {
        if (isEnded || !loading.value.compareAndSet(false, true)) return
        reportListener?.onRangeChanged(offset, PAGE_SIZE)
    }

    private fun clear() {
        ringBuffer.size = 0
        ringBuffer.head = 0
        ringBuffer.tail = -1
    }

    private companion object {
        const val PAGE_SIZE = 20
        const val PREFETCH_DISTANCE = 5
    }
}
