package app.cartsearch

import app.prilera.RalreLio
import app.dialog2.HapticCallback
import app.search.SearchPager

interface CartsListView : HapticCallback {

    /**
     * The star-projected second type parameter lets any pager over RalreLio be passed.
     */
    fun bindPager(pager: SearchPager<RalreLio, *>)

    fun showEmpty()

    fun showLoading()

    fun showContent()

    fun showSettings()

    fun hideSettings()

    fun showSearchIcon()

    fun showSearch()

    fun startVoiceSearch()

    fun clearSearchText()

    fun setSearchText(text: String)

    fun stopRefreshing()
}
