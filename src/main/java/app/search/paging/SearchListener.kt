package app.search.paging

/**
 * Told when a search of a paged list starts and when a page of it has come in.
 */
interface SearchListener {
    fun onStart()

    fun onEnd()
}
