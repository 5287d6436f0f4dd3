package mvp

import app.liststate.ContentState
import app.liststate.ContentStateView
import app.order4.Order
import app.order4.SortOrdersSettings
import app.orders.OrderNavigator
import app.orders2.OrdersModel
import app.search.SearchPager
import app.search.paging.SearchListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sort.orders.SortOrdersEvent

/**
 * Base of the order list screens built on FilteredOrdersFragment (the fast-filter list and the
 * filtered list): one paged list of orders with search, pull-to-refresh and sorting. Written from
 * its callers; subclasses give the list and what a tap on an order does.
 *
 * The view's ContentStateView calls are the fragment's: showLoading starts voice input, showSearch
 * ends the refresh gesture, hideSearch opens the search field, retry clears it and showMessage
 * writes a text into it.
 */
abstract class BasePresenter {

    var view: ContentStateView? = null
    val navigator = OrderNavigator()
    val ordersModel = OrdersModel
    var searchActive = false

    val sortSettings: SortOrdersSettings
        get() = ordersModel.getSortSettings()

    /** True while a page of the list is being loaded. */
    val isLoading: Boolean
        get() = getPager()?.pager?.isLoading == true

    // Redraws the state each time a page comes in and ends the refresh gesture.
    private val listListener = object : SearchListener {
        override fun onStart() = Unit

        override fun onEnd() {
            view?.showSearch()
            refresh()
        }
    }

    /** The list shown; null shows nothing. */
    abstract fun getPager(): SearchPager<Order, String?>?

    abstract fun onOrderClick(order: Order)

    /** Attaches the screen and shows the list on it; the sort sheet's choice reaches it while attached. */
    fun attachView(view: ContentStateView) {
        this.view = view
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        start()
    }

    /** The sort sheet's choice: the list loads again in that order. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSortChanged(event: SortOrdersEvent) {
        ordersModel.setSortSettings(event.sortOrdersSettings)
        getPager()?.refresh()
    }

    /** Shows the list and loads its first page. */
    fun start() {
        val pager = getPager()
        view?.showItems(pager)
        if (pager != null) {
            pager.listeners.remove(listListener)
            pager.addListener(listListener)
            view?.setState(if (pager.isEmpty()) ContentState.LOADING else ContentState.CONTENT)
            pager.refresh()
        }
    }

    open fun onStop() {
        getPager()?.listeners?.remove(listListener)
        EventBus.getDefault().unregister(this)
        view = null
    }

    open fun onBackClick() {
        navigator.close()
    }

    /** Shows the state the list is in: the search placeholder while a search has no text yet. */
    fun refresh() {
        val pager = getPager()
        val state = when {
            searchActive && pager?.params.isNullOrEmpty() -> ContentState.SEARCH
            pager == null || (pager.isEmpty() && pager.pager.isLoading) -> ContentState.LOADING
            pager.isEmpty() -> ContentState.EMPTY
            else -> ContentState.CONTENT
        }
        view?.setState(state)
    }

    /** Pull-to-refresh: loads the first page again. */
    open fun onRefresh() {
        getPager()?.refresh()
    }

    fun reload() {
        onRefresh()
    }

    fun voiceRecognitionButtonClick() {
        view?.showLoading()
    }

    fun closeSearchButtonClick() {
        searchActive = false
        view?.retry()
        getPager()?.setParams(null)
        refresh()
    }

    fun searchTextChanged(text: String) {
        getPager()?.setParams(text.ifEmpty { null })
        refresh()
    }
}
