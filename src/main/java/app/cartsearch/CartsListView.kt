package app.cartsearch

import app.prilera.RalreLio
import app.dialog2.HapticCallback
import app.search.SearchPager

interface CartsListView : HapticCallback {

    /**
     * The star-projected second type parameter lets any pager over RalreLio be passed.
     */
    fun showCarts(adapter: SearchPager<RalreLio, *>)

    fun showEmptyState()

    fun showLoading()

    fun hideEmptyState()

    fun hideLoading()

    fun showError()

    fun showSearch()

    fun hideSearch()

    fun startVoiceRecognition()

    fun openSearch()

    fun closeSearch()

    fun setSearchQuery(query: String)
}
