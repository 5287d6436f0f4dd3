/*
 * Base fragment for screens that list orders under a fixed filter. Subclasses supply the presenter
 * and the concrete views, and this class wires the card-list toolbar, swipe-to-refresh and order
 * list to that presenter. setupViews builds the toolbar menu, search hint and list layout, and
 * setupListeners routes toolbar, refresh and row clicks to the presenter. The ContentStateView
 * overrides receive results: showItems hands over a pager that drives adapter redraws, and
 * setState picks which of the list, loading, placeholder and empty views is visible.
 */
package com.ecwid.android.ui.orders.filteredorders.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.dialog2.VoiceSearchLauncher
import app.liststate.ContentState
import app.liststate.ContentStateView
import views.ViewUtils
import app.order4.Order
import app.orders.filter.FilterOrdersMenuCallbacks
import app.orders.list.OrdersListAdapter
import app.search.SearchPager
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import com.ecwid.android.uikit.widgets.ListPlaceholder
import com.myeshop.android.R
import app.events.EventRegistrar
import mvp.BasePresenter
import app.search.paging.SearchListener
import app.listeners.DashboardCallbackAdapter
import sort.orders.SortSource

abstract class FilteredOrdersFragment<B : ViewBinding> :
    BaseViewBindingFragmentTemplate<B>(),
    ContentStateView,
    FilterOrdersMenuCallbacks {

    /**
     * A single adapter is kept for the fragment's lifetime; showItems swaps its data source
     * instead of creating a new adapter.
     */
    private val adapter = OrdersListAdapter()
    /**
     * A recognised voice query is passed to the presenter's view showMessage, which writes it into
     * the search toolbar.
     */
    private val searchHandler = VoiceSearchLauncher(this) { query: String -> presenter.view?.showMessage(query) }

    /**
     * Subclasses must have every abstract view ready before setupViews and setupListeners run,
     * since both read them directly.
     */
    abstract val presenter: BasePresenter
    abstract val recyclerView: RecyclerView
    abstract val swipeRefresh: SwipeRefreshLayout
    abstract val titleText: String
    abstract val widget: CardListWidget
    abstract val loadingView: View
    abstract val placeholder: ListPlaceholder
    abstract val emptyView: View

    override fun setupListeners(binding: B) {
        widget.setOnBackClickListener({
            presenter.onBackClick()
        })
        // Marks search as active on the presenter before refreshing, so the reload runs in search
        // mode.
        widget.setOnSearchClickListener({
            presenter.searchActive = true
            presenter.view?.hideSearch()
            presenter.refresh()
        })
        widget.setSearchToolbarVoiceInputListener(presenter::voiceRecognitionButtonClick)
        widget.setSearchToolbarCloseListener(presenter::closeSearchButtonClick)
        widget.setSearchToolbarOnDoneClickAction({
            EventRegistrar.unregister(this)
        })
        widget.setSearchToolbarTextListener(presenter::searchTextChanged)
        // Pull-to-refresh is routed to the presenter through DashboardCallbackAdapter rather than
        // a lambda.
        swipeRefresh.setOnRefreshListener(DashboardCallbackAdapter(presenter))
        adapter.onItemClick = { item: Order ->
            EventRegistrar.unregister(this)
            presenter.onOrderClick(item)
        }
    }

    /**
     * The widget tag is set to the title, so the same text both labels and tags the widget.
     */
    override fun setupViews(bundle: Bundle?, binding: B) {
        this.widget.setTitle(titleText)
        this.widget.tag = titleText
        this.widget.inflateNavigationMenu(R.menu.menu_filtered_sort, R.id.menu_filtered_sort, R.id.menu_filtered_search)
        this.widget.navigationToolbar.setSubtitleTextAppearance(this.requireContext(), R.style.Marketing_TextAppearance_Body3)
        // Menu ids other than search and sort are ignored.
        this.widget.setNavigationToolbarMenuItemClickListener({
            when (it) {
                R.id.menu_filtered_search -> {
                    this.widget.openSearch()
                }
                R.id.menu_filtered_sort -> {
                    // The current sort settings are handed over with SortSource.FILTERED so the
                    // sort screen knows which list it serves.
                    this.presenter.navigator.openOrdersSort(this.presenter.sortSettings, SortSource.FILTERED)
                }
            }
        })
        this.widget.showSearchIcon()
        this.widget.setSearchToolbarHint(R.string.search_hint_orders)
        this.recyclerView.layoutManager = LinearLayoutManager(this.context)
        ViewUtils.applyInsets(this.recyclerView)
    }

    /**
     * Despite its name, only swaps the sort icon: true shows the active icon, false the inactive
     * one.
     */
    final override fun setMenuVisible(active: Boolean) {
        this.widget.navigationToolbar.menu.findItem(R.id.menu_filtered_sort).setIcon(if (active) R.drawable.vec_orders_sort_active else R.drawable.vec_orders_sort_inactive)
    }

    /**
     * Every call registers another listener on the given pager. A null pager clears the adapter's
     * items, and the adapter is attached to the RecyclerView only on the first call.
     */
    final override fun showItems(pager: SearchPager<Order, *>?) {
        pager?.addListener(object : SearchListener {
            override fun onEnd() {
                adapter.notifyDataSetChanged()
            }

            // A new search first jumps to the top, then redraws like a finished page.
            override fun onStart() {
                recyclerView.scrollToPosition(0)
                onEnd()
            }
        })
        adapter.items = pager
        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
        }
    }

    final override fun showLoading() {
        searchHandler.launch()
        EventRegistrar.unregister(this)
    }

    final override fun showEmpty() {
        adapter.notifyDataSetChanged()
    }

    final override fun showSearch() {
        swipeRefresh.setRefreshing(false)
    }

    final override fun hideSearch() {
        widget.openSearch()
    }

    final override fun retry() {
        widget.clearSearch()
    }

    final override fun showMessage(text: String?) {
        widget.setSearchText(text.orEmpty(), true)
    }

    /**
     * Visibility follows the state: CONTENT shows only the list; EMPTY shows the list and the
     * empty view together; LOADING shows only the loading view; SEARCH shows only the placeholder.
     */
    final override fun setState(state: ContentState) {
        ViewUtils.setVisible(recyclerView, state == ContentState.CONTENT || state == ContentState.EMPTY)
        ViewUtils.setVisible(loadingView, state == ContentState.LOADING)
        ViewUtils.setVisible(placeholder, state == ContentState.SEARCH)
        ViewUtils.setVisible(emptyView, state == ContentState.EMPTY)
    }
}
