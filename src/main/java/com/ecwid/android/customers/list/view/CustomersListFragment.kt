/*
 * Shows a list of customers with search, voice search, pull-to-refresh and full-screen
 * placeholders, and serves as the view that a CustomerListPresenter drives. onViewCreated shows
 * the initial placeholder and pushes the screen onto the launch watcher. onBecomeVisible then
 * attaches the presenter, picks a pager by mode, binds that pager to the adapter and starts a
 * customer sync, and onBecomeHidden resets the presenter. The placeholder methods each swap which
 * one of the three placeholders or the list is shown, and they skip the swap when the views
 * already match. The back press either closes an active search or pops the screen, undoing the
 * earlier push.
 */
package com.ecwid.android.customers.list.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics4.AnalyticsScreen2 as AnalyticsScreen
import arguments.ArgumentPropertyDelegate
import arguments.EnumArgumentDelegate as ScreenArgumentDelegate
import arguments.StringArgumentDelegate
import app.async.TransitionHelper
import app.categorydetails.ActionClickListener
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import com.ecwid.android.uikit.widgets.ListPlaceholder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.myeshop.android.R
import customer.Customer
import customerlist.CloseSearchClickHandler
import customerlist.CustomerClickHandler
import customerlist.CustomerListPostAction
import customerlist.CustomerListAdapter
import customerlist.CustomersListView
import customerlist.HideKeyboardHandler
import customerlist.ListResumeAction
import customerlist.ListStartAction
import customerlist.SearchTextChangedHandler
import customerlist.VoiceRecognitionClickHandler
import customers.CustomerListChangedRef
import customers.CustomerListPresenter
import customers.CustomerListMode
import databinding.FilterItemBinder
import device.DeviceUtils
import app.dialog2.HapticType
import app.dialog2.Haptics
import app.dialog2.VoiceSearchLauncher
import org.greenrobot.eventbus.EventBus
import app.events.EventRegistrar
import koinscope.ScopeResolver
import app.listeners.ScreenEventAdapter
import views.ViewUtils
import screen.Screen
import screen.ScreenLaunchWatcher
import app.search.SearchPager
import app.search.paging.SearchListener
import views.hide
import views.isGone
import views.isViewVisible
import views.show

open class CustomersListFragment : BaseViewBindingFragmentTemplate<FilterItemBinder>(), CustomersListView {
    private lateinit var recyclerView: RecyclerView
    private lateinit var floatingButton: FloatingActionButton
    internal lateinit var cardListWidget: CardListWidget
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var loadingPlaceholder: ListPlaceholder
    private lateinit var emptyPlaceholder: ListPlaceholder
    private lateinit var searchPlaceholder: ListPlaceholder

    /**
     * Read from the fragment arguments under "mode" and parsed with valueOf, falling back to LIST
     * when absent; newInstance writes it, and both the pager choice and the title depend on it.
     */
    private var argumentMode: CustomerListMode
            by ArgumentPropertyDelegate(
                    "mode",
                    CustomerListMode.LIST,
                    CustomerListMode::valueOf
            )

    override val mode: CustomerListMode
        get() = argumentMode

    /**
     * Set only by showSearchView and hideSearchView; onBackPressed uses it to choose between
     * closing the search and leaving the screen.
     */
    private var searchActive: Boolean = false

    /**
     * Resolved lazily, so the scope lookup first happens in onViewCreated, onBackPressed or
     * wherever service is first read.
     */
    private val service by lazy { ScopeResolver.scopeOf(this).get<ScreenLaunchWatcher>() }

    /**
     * The presenter's view is assigned only in onBecomeVisible, so code that reaches it through
     * presenter.view uses a safe call.
     */
    @JvmField internal val presenter = CustomerListPresenter()
    private val adapter = CustomerListAdapter()
    private val controller = FragmentAccessor()
    /**
     * Recognized text goes through the presenter's view, so a result that arrives while no view is
     * attached is dropped.
     */
    private val searchController = VoiceSearchLauncher(this) {
        presenter.view?.setSearchQuery(it)
    }
    private var argumentRequestTag: String? by StringArgumentDelegate("request_tag")
    var argumentSourceAnalyticsScreen: AnalyticsScreen?
            by ScreenArgumentDelegate("source_analytics_screen", AnalyticsScreen::valueOf)

    override fun initViews(binding: FilterItemBinder) {
        recyclerView = binding.recyclerView
        floatingButton = binding.floatingButton
        swipeRefresh = binding.swipeRefresh
        loadingPlaceholder = binding.loadingPlaceholder
        emptyPlaceholder = binding.emptyPlaceholder
        searchPlaceholder = binding.searchPlaceholder
        cardListWidget = binding.cardListWidget
    }

    override fun onHaptic(haptic: HapticType) {
        Haptics.performHaptic(cardListWidget, haptic)
    }

    /**
     * The pager is both the adapter's item source and the source of redraw events: a new search
     * scrolls to the top and then redraws, and a finished page only redraws.
     */
    fun bindPagingSource(pager: SearchPager<Customer, *>) {
        pager.addListener(
                object : SearchListener {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onEnd() {
                        adapter.notifyDataSetChanged()
                    }

                    override fun onStart() {
                        recyclerView.scrollToPosition(0)

                        onEnd()
                    }
                }
        )
        adapter.items = pager

        // Posted to the widget's queue, so the action runs after the current layout pass rather
        // than during binding.
        cardListWidget.post(CustomerListPostAction(this, 0))
    }

    override fun focusSearchField() {
        floatingButton.hide()
    }

    override fun onBackPressed() {
        if (searchActive) {
            // The filter flag and the list params are cleared before refreshView, so the refresh
            // draws the unfiltered list.
            presenter.isFiltered = false
            presenter.listPresenter.setParams(null)
            presenter.view?.run {
                hideSearchView()
                presenter.refreshView()
            }
        } else {
            // Undoes the push made in onViewCreated before navigating back and recording the
            // close.
            service.pop()
            presenter.router.navigateBack()
            presenter.screenTracker.trackClose()
        }
    }

    override fun onBecomeVisible() {
        // Inside this block, mode and query refer to the presenter's members; mode is copied from
        // the fragment first because the pager choice reads it, so SELECT_CUSTOMER picks
        // searchPager and LIST picks customersPager.
        presenter.run {
            view = this@CustomersListFragment
            mode = this@CustomersListFragment.mode
            query = argumentRequestTag
            val pager = when (mode) {
                CustomerListMode.LIST -> syncState.customersPager
                CustomerListMode.SELECT_CUSTOMER -> syncState.searchPager
            }
            listPresenter = pager
            refreshView()
            EventBus.getDefault().register(this)
            // Lets the pager notify the presenter when its contents are cleared.
            pager.onClear = CustomerListChangedRef(presenter)
            bindPagingSource(pager)
            logger.i("model.syncCustomers()")
            // Sync starts last, after the pager has been bound to the adapter, so its updates
            // reach the list.
            syncState.syncCustomers()
        }
    }

    override fun onBecomeHidden() {
        presenter.reset()
    }

    override fun inflate(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): FilterItemBinder {
        return FilterItemBinder.inflate(layoutInflater, viewGroup, false)
    }

    override fun initListeners(customersFragment: FilterItemBinder) {
        // Pull-to-refresh, row taps and the search toolbar's voice, close and text events all
        // route to the presenter, while the back, search and done actions are handled by this
        // fragment.
        swipeRefresh.setOnRefreshListener(ScreenEventAdapter(presenter))
        floatingButton.run { setOnClickListener(ActionClickListener(this@CustomersListFragment, 1)) }
        adapter.onCustomerClick = CustomerClickHandler(presenter)

        cardListWidget.run {
            setOnBackClickListener(ListStartAction(this@CustomersListFragment))
            setOnSearchClickListener(ListResumeAction(this@CustomersListFragment))
            setSearchToolbarVoiceInputListener(VoiceRecognitionClickHandler(presenter))
            setSearchToolbarCloseListener(CloseSearchClickHandler(presenter))
            setSearchToolbarOnDoneClickAction(HideKeyboardHandler(this@CustomersListFragment))
            setSearchToolbarTextListener(SearchTextChangedHandler(presenter))
        }
    }

    override fun applyData(bundle: Bundle?, customersFragment: FilterItemBinder) {
        // Title depends on mode: the customers title for LIST and the add-customer action text for
        // SELECT_CUSTOMER.
        val title = when (mode) {
            CustomerListMode.LIST -> R.string.customers_list_title
            CustomerListMode.SELECT_CUSTOMER -> R.string.orderEditorV2_addCustomer_action
        }
        cardListWidget.run {
            setTitle(title)
            showSearchIcon()
            setSearchToolbarHint(R.string.customers_search_hint)
        }

        recyclerView.run {
            layoutManager = LinearLayoutManager(this@CustomersListFragment.context)
            adapter = this@CustomersListFragment.adapter
        }
        loadingPlaceholder.setEmoji("\uD83D\uDE0E")
        ViewUtils.setUpList(recyclerView)
        ViewUtils.setUpFloatingButton(floatingButton)
    }

    /**
     * Target state: only emptyPlaceholder visible; the guard returns when the views already match,
     * and unlike the other swaps this one starts no transition.
     */
    override fun showLoading() {
        if (searchPlaceholder.isGone() &&
                loadingPlaceholder.isGone() &&
                recyclerView.isGone() &&
                emptyPlaceholder.isViewVisible()
        ) {
            return
        }

        emptyPlaceholder.show()
        searchPlaceholder.hide()
        loadingPlaceholder.hide()
        recyclerView.hide()
    }

    /**
     * Target state: the list visible and every placeholder gone; when that already holds it
     * returns before starting the transition.
     */
    override fun showEmptyState() {
        if (searchPlaceholder.isGone() &&
                loadingPlaceholder.isGone() &&
                recyclerView.isViewVisible() &&
                emptyPlaceholder.isGone()
        ) {
            return
        }

        // The short transition begins before the visibility changes so the swap inside
        // swipeRefresh is animated.
        TransitionHelper.beginShortTransition(swipeRefresh)

        emptyPlaceholder.hide()
        searchPlaceholder.hide()
        loadingPlaceholder.hide()
        recyclerView.show()
    }

    override fun startVoiceRecognition() {
        searchController.launch()
        hideKeyboard()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun clearSearch() {
        // The adapter is notified only while the context is still valid.
        if (DeviceUtils.isContextInvalid(context).not()) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun hideEmptyState() {
        // Only stops the pull-to-refresh spinner; placeholder visibility is left unchanged.
        swipeRefresh.isRefreshing = false
    }

    override fun hideLoading() {
        // Shows the button again after focusSearchField hid it.
        floatingButton.show()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // A null bundle means a fresh creation, so a restored instance keeps its views without the
        // initial placeholder.
        if (bundle == null) {
            showLoading()
        }
        service.push(Screen.ScreenName.CUSTOMERS)
    }

    override fun showSearchView() {
        cardListWidget.openSearch()
        searchActive = true
    }

    override fun hideSearchView() {
        cardListWidget.clearSearch()
        searchActive = false
    }

    override fun setSearchQuery(query: String) {
        cardListWidget.setSearchText(query, true)
    }

    /**
     * Target state: only loadingPlaceholder visible; it skips the transition when that already
     * holds.
     */
    override fun showError() {
        if (
                searchPlaceholder.isGone()
                && loadingPlaceholder.isViewVisible()
                && recyclerView.isGone()
                && emptyPlaceholder.isGone()
        ) {
            return
        }

        TransitionHelper.beginShortTransition(swipeRefresh)

        searchPlaceholder.hide()
        emptyPlaceholder.hide()
        loadingPlaceholder.show()
        recyclerView.hide()
    }

    /**
     * Target state: only searchPlaceholder visible, with the same early return when nothing would
     * change.
     */
    override fun hideError() {
        if (
                searchPlaceholder.isViewVisible()
                && loadingPlaceholder.isGone()
                && recyclerView.isGone()
                && emptyPlaceholder.isGone()
        ) {
            return
        }

        TransitionHelper.beginShortTransition(swipeRefresh)
        searchPlaceholder.show()
        emptyPlaceholder.hide()
        loadingPlaceholder.hide()
        recyclerView.hide()
    }

    override fun hideKeyboard() {
        EventRegistrar.hideKeyboard(requireActivity())
    }

    companion object {
        /**
         * The list opened for a result: the tag names the request, the screen is the analytics
         * source, and the mode decides how rows behave.
         */
        @JvmStatic
        fun newInstance(requestTag: String, analyticsScreen: AnalyticsScreen, customerListMode: CustomerListMode): CustomersListFragment =
            CustomersListFragment().apply {
                // The delegates write into the fragment arguments, so these values are set before
                // the fragment is attached and are read back after re-creation.
                argumentRequestTag = requestTag
                argumentSourceAnalyticsScreen = analyticsScreen
                argumentMode = customerListMode
            }
    }

    private inner class FragmentAccessor
}
