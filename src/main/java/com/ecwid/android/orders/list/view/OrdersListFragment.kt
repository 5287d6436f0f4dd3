/*
 * A fragment that shows one orders list, chosen by its "orders_type" argument, and serves as the
 * view its presenter drives. setupViews binds the layout and builds the fast-filter header,
 * setupListeners sends refresh, row and header taps to the presenter, and setupData fills the
 * empty placeholder and, on a fresh launch, starts on the empty state. Each time the screen
 * becomes visible it attaches itself to the presenter, registers the presenter on the event bus,
 * starts a sync and binds the paged list to the adapter; onBecomeHidden removes the summary
 * listener and resets the presenter. Only the PLACED list carries the fast-filter header and its
 * summary subscription.
 */
package com.ecwid.android.orders.list.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import belririo.ConsumerAdapter
import belririo.FunctionCallable
import belririo.MappedStateProjector
import app.analytics4.Analytics
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings
import com.ecwid.android.ui.skeleton.fragment.BaseFragmentTemplate
import com.ecwid.android.uikit.widgets.ListPlaceholder
import com.myeshop.android.R
import org.greenrobot.eventbus.EventBus
import app.dialog2.HapticType
import app.dialog2.Haptics
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.EnumMap
import keyboard.KeyboardHelper
import app.orders.presenter.OrdersListPresenter
import app.notification.NotificationsModel
import app.order4.Order
import app.orders.list.OrderListFilterType
import app.orders.list.OrdersListAdapter
import app.orders.list.OrdersListView
import app.reminders.ReminderType
import app.search.SearchPager
import app.search.paging.SearchListener
import app.checkout3.DeleteFilteredStoreOrders
import app.checkout3.UnitCallbackAdapter
import store.summary.SummaryFeature
import store.summary.SummaryFeatures
import store.summary.SyncState
import store.summary.StoreSummaryState
import orders.FilterCounts
import app.async.TransitionHelper
import views.ViewUtils

internal class OrdersListFragment : BaseFragmentTemplate(), OrdersListView {

    /**
     * Created with the fragment, but given this fragment as its view only in onBecomeVisible.
     */
    private val presenter = OrdersListPresenter()

    private val ordersAdapter = OrdersListAdapter()

    private lateinit var ordersListContainer: ViewGroup
    private lateinit var ordersRecyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var searchPlaceholder: ListPlaceholder
    private lateinit var emptyPlaceholder: ListPlaceholder
    private lateinit var loadingPlaceholder: ListPlaceholder

    private lateinit var fastFiltersView: OrderFastFiltersItemView
    /**
     * Subscribed while a PLACED list is visible and unsubscribed when it is hidden, so the same
     * instance must serve both calls.
     */
    private lateinit var fastFiltersBinder: MappedStateProjector.MappedStateListener<StoreSummaryState, FilterCounts>

    /**
     * Empty-state titles per filter type; a type with no entry, such as PLACED, gets a blank
     * title.
     */
    private val titleResIds = EnumMap<OrderListFilterType, Int>(OrderListFilterType::class.java).apply {
        putAll(
            mapOf(
                OrderListFilterType.NOT_PAID_NOT_SHIPPED to R.string.orders_empty_list_not_paid_to_be_shipped_title,
                OrderListFilterType.PAID_NOT_SHIPPED to R.string.orders_empty_list_paid_to_be_shipped_title,
                OrderListFilterType.FULFILLMENT_IN_PROGRESS to R.string.orders_empty_list_fulfillment_in_process_title,
                OrderListFilterType.SHIPPED_NOT_PAID to R.string.orders_empty_list_shipped_to_be_paid_title,
                OrderListFilterType.FOR_PICKUP to R.string.orders_empty_list_shipped_to_be_paid_title,
            )
        )
    }

    /**
     * Description texts for the same placeholder, looked up the same way as the titles.
     */
    private val descriptionResIds = EnumMap<OrderListFilterType, Int>(OrderListFilterType::class.java).apply {
        putAll(
            mapOf(
                OrderListFilterType.NOT_PAID_NOT_SHIPPED to R.string.orders_empty_list_not_paid_to_be_shipped,
                OrderListFilterType.PAID_NOT_SHIPPED to R.string.orders_empty_list_paid_to_be_shipped,
                OrderListFilterType.FULFILLMENT_IN_PROGRESS to R.string.orders_empty_list_fulfillment_in_process,
                OrderListFilterType.SHIPPED_NOT_PAID to R.string.orders_empty_list_shipped_to_be_paid,
                OrderListFilterType.FOR_PICKUP to R.string.orders_empty_list_for_pickup,
            )
        )
    }
    /**
     * Emoji per type for the placeholder; FOR_PICKUP and PLACED have no entry, so no emoji is set
     * for them.
     */
    private val emojis = EnumMap<OrderListFilterType, String>(OrderListFilterType::class.java).apply {
        putAll(
            mapOf(
                OrderListFilterType.NOT_PAID_NOT_SHIPPED to "\uD83D\uDE8C",
                OrderListFilterType.PAID_NOT_SHIPPED to "\uD83C\uDFD3\uFE0F",
                OrderListFilterType.FULFILLMENT_IN_PROGRESS to "\uD83C\uDF6B\uFE0F",
                OrderListFilterType.SHIPPED_NOT_PAID to "\uD83C\uDF55",
            )
        )
    }

    private val summaryFeature: SummaryFeature = SummaryFeatures.feature

    override fun getLayoutResId() = R.layout.f_placed_orders

    /**
     * The lateinit fields set here are read by setupListeners and setupData, which fail if they
     * run first. The header view is built in code, not found in the layout.
     */
    override fun setupViews() {
        ordersListContainer = requireView().findViewById(R.id.orders_list_container)
        ordersRecyclerView = requireView().findViewById(R.id.orders_list)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh_container)
        searchPlaceholder = requireView().findViewById(R.id.orders_list_search_placeholder)
        emptyPlaceholder = requireView().findViewById(R.id.orders_list_placeholder)
        loadingPlaceholder = requireView().findViewById(R.id.orders_list_loading_placeholder)
        fastFiltersView = OrderFastFiltersItemView(requireContext())
        // Joins the header's project and onStateChanged methods into the one listener handed to
        // the summary feature.
        fastFiltersBinder = MappedStateProjector.MappedStateListener(
            fastFiltersView::project,
            fastFiltersView::onStateChanged
        )
    }

    override fun getNavigationBarColor() = 0

    override fun setupListeners() {
        // A pull only starts a sync; showProgress is what turns the spinner off.
        swipeRefreshLayout.setOnRefreshListener { presenter.ordersModel.startSync() }

        ordersAdapter.onItemClick = OrderClickHandler(presenter)
        // Each fast-filter tile opens the filter for its matching reminder type through the
        // presenter.
        with(fastFiltersView) {
            onFulfillmentClick = {
                presenter.openFilter(ReminderType.ORDERS_FULFILLMENT_IN_PROGRESS)
            }
            onNotPaidNotShippedClick = {
                presenter.openFilter(ReminderType.ORDERS_NOT_PAID_NOT_SHIPPED)
            }
            onPaidNotShippedClick = {
                presenter.openFilter(ReminderType.ORDERS_PAID_NOT_SHIPPED)
            }
            onShippedClick = {
                presenter.openFilter(ReminderType.ORDERS_SHIPPED_NOT_PAID)
            }
            onEnableNowClick = {
                presenter.router.openNotificationSettings()
            }
            // Clears the needToShowNotificationView preference, then starts a sync.
            onDismissClick = {
                presenter.notificationsModel.preferences.needToShowNotificationView.set(false)
                presenter.ordersModel.startSync()
            }
            onForPickupClick = {
                presenter.openFilter(ReminderType.ORDERS_FOR_PICKUP)
            }

            // The chosen settings are stored in the orders model before the filtered list screen
            // is opened.
            onSavedFilterClick = { settings ->
                Analytics.logGlobalEvent("saved_filter_opened")
                presenter.ordersModel.setFilterSettings(settings)
                presenter.router.openFilteredOrdersList()
            }

            // The deletion runs on the computation scheduler, and its result is handled on the
            // main thread, where updateViewState refreshes the screen.
            onRemoveFilterClick = { settings ->
                Analytics.logGlobalEvent("filter_deleted")
                val onRemoved = { presenter.updateViewState() }
                val repository = presenter.ordersModel.ordersRepository
                val callback = UnitCallbackAdapter(onRemoved)
                val deleteFilter = DeleteFilteredStoreOrders(repository, settings)
                Single.fromCallable(FunctionCallable(1, deleteFilter))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ConsumerAdapter(callback, 1), { _: Throwable -> })
            }
        }
    }

    override fun setupData(savedInstanceState: Bundle?) {
        // Empty list placeholder data
        emptyPlaceholder.setTitleText(titleResIds[getType()]?.let { getString(it) }.orEmpty())
        emptyPlaceholder.setDescriptionText(descriptionResIds[getType()]?.let { getString(it) }.orEmpty())
        // A type missing from one of the three maps leaves that placeholder part blank rather than
        // failing.
        emptyPlaceholder.setEmoji(emojis[getType()].orEmpty())

        ordersRecyclerView.layoutManager = LinearLayoutManager(context)
        ordersRecyclerView.tag = getType().name

        ViewUtils.applyInsets(ordersRecyclerView)

        // Only the placed list shows the header. On first creation SyncState.Idle is sent to the
        // summary feature; a restore skips it.
        if (getType() == OrderListFilterType.PLACED) {
            ordersAdapter.setHeaderView(fastFiltersView)
            if (savedInstanceState == null) summaryFeature.onAction(SyncState.Idle)
        }

        // A fresh screen starts on the empty placeholder until hideLoading switches to the list.
        if (savedInstanceState == null) clearItems()
    }

    override fun onBecomeVisible() {
        // Set first so that later calls, such as updateViewState and the row click handler, find a
        // non-null view.
        presenter.view = this
        val type = getType()
        val ordersModel = presenter.ordersModel
        presenter.searchList = ordersModel.getListFor(type)
        EventBus.getDefault().register(presenter)
        ordersModel.startSync()
        val searchList = presenter.searchList
        // getListFor may give null; then no list is bound and the adapter keeps what it had.
        if (searchList != null) {
            searchList.onClear = presenter::updateViewState
            showItems(searchList)
        }

        // Each change of notification enablement re-checks the empty state on the main thread. The
        // subscription goes into the presenter's disposables.
        val onNotificationsChanged = { _: Boolean -> presenter.updateEmptyState() }
        val disposable: Disposable = NotificationsModel.enablementSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onNotificationsChanged(it) }
        presenter.disposables.add(disposable)

        if (getType() == OrderListFilterType.PLACED) {
            summaryFeature.subscribe(fastFiltersBinder)
        }
    }

    /**
     * Reports a back action, then closes the screen through the router.
     */
    override fun initViews() {
        presenter.eventTracker.trackBack()
        presenter.router.close()
    }

    /**
     * Mirrors onBecomeVisible: for PLACED the summary listener is removed, then the presenter is
     * reset.
     */
    override fun onBecomeHidden() {
        if (getType() == OrderListFilterType.PLACED) {
            summaryFeature.unsubscribe(fastFiltersBinder)
        }
        presenter.reset()
    }

    /**
     * The list, empty, search and loading views are switched so that exactly one is visible.
     * showLoading, openFilters, clearItems and hideLoading each pick a different one.
     */
    override fun showLoading() {
        ViewUtils.hide(ordersRecyclerView)
        ViewUtils.hide(emptyPlaceholder)
        ViewUtils.hide(searchPlaceholder)
        ViewUtils.setVisibility(View.VISIBLE, loadingPlaceholder)
    }

    /**
     * Only hides the soft keyboard; the row click handler calls it before opening details.
     */
    override fun refresh() {
        KeyboardHelper.hide(this)
    }

    override fun showItems(searchList: SearchPager<Order, *>) {
        // A new listener is added on each call. onStart scrolls to the top, then redraws the same
        // way onEnd does.
        searchList.addListener(object : SearchListener {
            override fun onEnd() {
                ordersAdapter.notifyDataSetChanged()
            }

            override fun onStart() {
                ordersRecyclerView.scrollToPosition(0)
                onEnd()
            }
        })
        ordersAdapter.items = searchList
        // The adapter is attached once; later calls only swap its items.
        if (ordersRecyclerView.adapter == null) {
            ordersRecyclerView.adapter = ordersAdapter
        }
    }

    override fun openFilters() {
        // The transition starts only when the search placeholder is not yet shown, so repeated
        // calls do not animate again.
        if (!ViewUtils.isVisible(searchPlaceholder)) {
            TransitionHelper.beginShortTransition(ordersListContainer)
        }
        ViewUtils.setVisibility(View.VISIBLE, searchPlaceholder)
        ViewUtils.hide(emptyPlaceholder)
        ViewUtils.hide(ordersRecyclerView)
        ViewUtils.hide(loadingPlaceholder)
    }

    override fun clearItems() {
        if (!ViewUtils.isVisible(emptyPlaceholder)) {
            TransitionHelper.beginShortTransition(ordersListContainer)
        }
        ViewUtils.setVisibility(View.VISIBLE, emptyPlaceholder)
        ViewUtils.hide(searchPlaceholder)
        ViewUtils.hide(ordersRecyclerView)
        ViewUtils.hide(loadingPlaceholder)
    }

    /**
     * This screen always reports no applied filter, so the click handler passes false to the
     * details screen.
     */
    override fun isFilterApplied(): Boolean {
        return false
    }

    override fun getType(): OrderListFilterType {
        // requireArguments throws if the fragment has no arguments. A missing name falls back to
        // PLACED, and a name outside the enum makes valueOf throw IllegalArgumentException.
        val typeName = requireArguments().getString("orders_type")
        return if (typeName != null) OrderListFilterType.valueOf(typeName) else OrderListFilterType.PLACED
    }

    /**
     * Hides the header's notifications card; openSearch shows it again.
     */
    override fun showEmptyState() {
        ViewUtils.hide(fastFiltersView.notificationsCard)
    }

    override fun openSearch() {
        ViewUtils.setVisibility(View.VISIBLE, fastFiltersView.notificationsCard)
    }

    override fun showError() {
        ordersAdapter.notifyDataSetChanged()
    }

    override fun showProgress() {
        // Stops the pull-to-refresh spinner started in setupListeners.
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showSavedFilters(filters: List<FilterStoreOrdersSettings>?) {
        // A null list clears the saved filters. The adapter's own list is refilled in place and
        // then fully redrawn.
        fastFiltersView.savedFiltersAdapter.filters.apply {
            clear()
            addAll(filters.orEmpty())
        }
        fastFiltersView.savedFiltersAdapter.notifyDataSetChanged()
    }

    override fun hideLoading() {
        ViewUtils.hide(loadingPlaceholder)
        if (!ViewUtils.isVisible(ordersRecyclerView)) {
            TransitionHelper.beginShortTransition(ordersListContainer)
        }
        ViewUtils.setVisibility(View.VISIBLE, ordersRecyclerView)
        ViewUtils.hide(emptyPlaceholder)
        ViewUtils.hide(searchPlaceholder)
    }

    override fun onHaptic(hapticType: HapticType) {
        // Plays the haptic through the list container view.
        Haptics.performHaptic(ordersListContainer, hapticType)
    }
}
