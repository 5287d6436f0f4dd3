/*
 * Shows the orders that match the current filter. A header lists the active filter options, the
 * subtitle shows the order count and total or a sync-in-progress note, and the title shows the
 * saved filter's name. createBinding inflates the layout and checks that every required view is
 * present. bindViews copies those views into lateinit fields, which onBindingReady, setupData and
 * the view getters then read. onBecomeVisible connects the fragment to OrdersListPresenter and
 * chooses a subtitle state. Filter data is read from both the presenter and the shared
 * OrdersModel.filterSettings.
 */
package com.ecwid.android.ui.orders.filterorders.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import click.ClickActionListener
import filter.FilterButtonClickListener
import app.listeners.SecondaryCallbackAdapter
import com.ecwid.android.general.base.views.HorizontalDivider
import com.ecwid.android.ui.orders.filteredorders.view.FilteredOrdersFragment
import com.ecwid.android.ui.orders.filterorders.view.FilterOrderEmptyPlaceholder
import com.ecwid.android.uikit.widgets.CardListWidget
import com.ecwid.android.uikit.widgets.ListPlaceholder
import com.myeshop.android.R
import app.databinding.FilteredOrdersListBinding
import app.orders.filter.FilterOrdersCallbacks
import app.orders.filter.OpenSavedFiltersLambda
import app.orderformat.AppFormatters
import app.order.fulfillment.FulfillmentLabels
import app.analytics.OrderFormatter
import app.order4.SortBy
import app.order4.SortType
import app.orderfilter.FilterClearAllItem
import app.orderfilter.FilterListSummaryResult as FilterListSummaryItem
import app.orderfilter.FilterSelectAllItem
import app.checkout3.OrderTotalsQuery
import app.orders2.OrdersModel
import app.orders3.OrdersListPresenter
import app.orders3.OrdersLoadLambda
import app.converters.AppUtils
import app.account2.ResourceStrings
import app.orderfilter.FilterListSummaryState
import views.ViewUtils

class FilteredOrdersListFragment : FilteredOrdersFragment<FilteredOrdersListBinding>(), FilterOrdersCallbacks {
    override val presenter = OrdersListPresenter()
    /**
     * Every view field below is lateinit and is assigned only in bindViews. Reading one earlier
     * throws UninitializedPropertyAccessException, so bindViews has to run before the other
     * callbacks use these fields.
     */
    private lateinit var listWidget: CardListWidget
    private lateinit var headerContainer: ConstraintLayout
    private lateinit var filtersContainer: LinearLayout
    private lateinit var saveFilterButton: ImageView
    private lateinit var headerText: TextView
    private lateinit var ordersList: RecyclerView
    override lateinit var swipeRefresh: SwipeRefreshLayout
    override lateinit var emptyView: View
    private lateinit var searchPlaceholder: ListPlaceholder
    private lateinit var progressBar: View

    override fun initViews() {
        presenter.onBackClick()
    }

    /**
     * A running sync in OrdersModel selects FilterSelectAllItem. Otherwise FilterClearAllItem is
     * chosen, which clears the subtitle until the asynchronous totals query returns.
     */
    override fun onBecomeVisible() {
        presenter.filterView = this
        onFilterNameChanged(presenter.settings?.filterName)
        val state = if (presenter.ordersModel.isSyncRunning()) {
            FilterSelectAllItem
        } else {
            FilterClearAllItem
        }
        presenter.filterView?.onFilterSelected(state)
        // Without a running sync the totals for the current filter are requested
        if (state == FilterClearAllItem) {
            // The callback is built from the presenter, and the query uses the repository and
            // filter held in OrdersModel. A null filterSettings is passed to OrderTotalsQuery
            // unchanged.
            val callback = OrdersLoadLambda(presenter)
            val filterSettings = OrdersModel.filterSettings.get()?.filter
            val ordersApi = OrdersModel.ordersRepository
            AppUtils.subscribeAsync(callback, null, OrderTotalsQuery(ordersApi, filterSettings))
        }
        presenter.attachView(this)
        presenter.filterView = this
        val sortSettings = presenter.sortSettings
        // The menu is hidden only for the date-descending sort. For example, date ascending, or
        // descending by any other field, keeps it visible.
        setMenuVisible(!(sortSettings.sortType == SortType.DESCENDING && sortSettings.sortBy == SortBy.DATE))
    }

    /**
     * Hiding the fragment stops the presenter. onBecomeVisible attaches it again when the fragment
     * is shown.
     */
    override fun onBecomeHidden() {
        presenter.onStop()
    }

    /**
     * Copies the binding's views into the fields. The base class reads swipeRefresh and emptyView
     * through their overrides.
     */
    override fun bindViews(binding: FilteredOrdersListBinding) {
        listWidget = binding.cardListWidget
        emptyView = binding.ordersListEmptyFilter
        ordersList = binding.ordersList
        headerContainer = binding.filteredOrdersHeaderContainer
        filtersContainer = binding.filteredOrdersHeaderFiltersContainer
        headerText = binding.filteredOrdersHeaderText
        saveFilterButton = binding.filteredOrdersHeaderSaveFilter
        swipeRefresh = binding.swipeRefreshContainer
        searchPlaceholder = binding.ordersListSearchPlaceholder
        progressBar = binding.ordersListLoadingProgressBar
    }

    /**
     * Inflates without attaching to the container, then looks up each required view one after
     * another. Each lookup runs only if the previous one succeeded, so the first missing or null
     * view ends the chain.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FilteredOrdersListBinding {
        val view = inflater.inflate(R.layout.fragment_filtered_orders_list, container, false)
        // viewId always holds the ID of the lookup being tried, so the exception below names the
        // exact view that was missing.
        var viewId = R.id.filtered_orders_header_container
        (ViewUtils.findChildViewById(viewId, view) as ConstraintLayout?)?.let { headerContainer ->
            viewId = R.id.filtered_orders_header_divider
            (ViewUtils.findChildViewById(viewId, view) as HorizontalDivider?)?.let {
                // The divider is only checked for presence and is not passed to the binding. Even
                // so, the binding fails without it.
                viewId = R.id.filtered_orders_header_filters_container
                (ViewUtils.findChildViewById(viewId, view) as LinearLayout?)?.let { filtersContainer ->
                    viewId = R.id.filtered_orders_header_save_filter
                    (ViewUtils.findChildViewById(viewId, view) as ImageView?)?.let { saveFilter ->
                        viewId = R.id.filtered_orders_header_text
                        (ViewUtils.findChildViewById(viewId, view) as TextView?)?.let { headerText ->
                            val listWidget = view as CardListWidget
                            // The inflated root itself serves as the list widget. A root of
                            // another type fails with a ClassCastException, not with the
                            // NullPointerException below.
                            viewId = R.id.orders_list
                            (ViewUtils.findChildViewById(viewId, view) as RecyclerView?)?.let { ordersList ->
                                viewId = R.id.orders_list_empty_filter
                                (ViewUtils.findChildViewById(viewId, view) as FilterOrderEmptyPlaceholder?)?.let { emptyView ->
                                    viewId = R.id.orders_list_loading_progress_bar
                                    (ViewUtils.findChildViewById(viewId, view) as ProgressBar?)?.let { progressBar ->
                                        viewId = R.id.orders_list_search_placeholder
                                        (ViewUtils.findChildViewById(viewId, view) as ListPlaceholder?)?.let { searchPlaceholder ->
                                            viewId = R.id.swipe_refresh_container
                                            (ViewUtils.findChildViewById(viewId, view) as SwipeRefreshLayout?)?.let { swipeRefreshLayout ->
                                                return FilteredOrdersListBinding(listWidget, headerContainer, filtersContainer, saveFilter, headerText, listWidget, ordersList, emptyView, progressBar, searchPlaceholder, swipeRefreshLayout)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if the search placeholder is
        // missing, the message ends with the resource name of orders_list_search_placeholder.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(viewId)))
    }

    override fun onBindingReady(binding: FilteredOrdersListBinding) {
        super.onBindingReady(binding)
        (emptyView as? FilterOrderEmptyPlaceholder)?.onClickListener = OpenSavedFiltersLambda(this)
        filtersContainer.setOnClickListener(ClickActionListener(this, 8))
        saveFilterButton.setOnClickListener(FilterButtonClickListener(this, 5))
    }

    override fun onFilterSelected(filter: FilterListSummaryState) {
        // Covers the three summary states. Sync in progress gives a fixed string, the cleared
        // state gives null, and a loaded result gives a plural counter. For example, a count of 3
        // selects the plural form for 3, and the total fills the "amount" placeholder after being
        // formatted by euroFormatter.
        val subtitle = when (filter) {
            FilterSelectAllItem -> {
                ResourceStrings.getStringRes(R.string.OrderList_TotalCounter_SyncInProgress)
            }
            FilterClearAllItem -> {
                null
            }
            is FilterListSummaryItem -> {
                val info = filter.info
                ResourceStrings.formatQuantityWithPairs(
                    R.plurals.OrderList_TotalCounter, info.count.toInt(),
                    "amount" to AppFormatters.euroFormatter.apply(info.total)
                )
            }
        }
        // A null subtitle is passed on as is. This happens in the FilterClearAllItem case.
        widget.setSubtitle(subtitle)
    }

    override fun setupData(bundle: Bundle?, binding: FilteredOrdersListBinding) {
        super.setupData(bundle, binding)
        // The header is shown only when presenter settings and their filter are non-null and
        // isEmpty returns false. Null settings hide it.
        val hasFilters = presenter.settings?.filter?.isEmpty() == false
        ViewUtils.setVisible(headerContainer, hasFilters)
        // Comma-separated summary of the stored filter options
        val settings = OrdersModel.filterSettings.get()
        // The text is built from OrdersModel.filterSettings, not from the presenter's settings
        // checked above. When those are null, the header text is empty.
        val summary = if (settings == null) {
            ""
        } else {
            // Parts are added in a fixed order: order date, payment statuses, fulfillment
            // statuses, fulfillment types, delivery date, payment methods, shipping methods, the
            // tracking flag, carrier fields, discount, tips, comments, staff note and coupons.
            val parts = ArrayList<String>()
            val filterSettings = settings.filter
            val orderDate = filterSettings.createOrderDate
            if (orderDate != null) {
                val dateText = OrdersListPresenter.formatDateFilter(orderDate)
                // A date filter that formats to an empty string adds nothing, so it cannot leave
                // an empty entry between two commas.
                if (dateText.isNotEmpty()) {
                    parts.add(dateText)
                }
            }
            if (filterSettings.paymentStatuses.isNotEmpty()) {
                for (status in filterSettings.paymentStatuses) {
                    val statusName = OrderFormatter.getPaymentStatusText(status)
                    // Statuses with no display text are skipped rather than shown as blanks.
                    if (statusName != null) {
                        parts.add(statusName)
                    }
                }
            }
            if (filterSettings.fulfillmentStatuses.isNotEmpty()) {
                for (status in filterSettings.fulfillmentStatuses) {
                    val statusName = OrderFormatter.getFulfillmentStatusText(status)
                    if (statusName != null) {
                        parts.add(statusName)
                    }
                }
            }
            if (filterSettings.fulfillmentTypes.isNotEmpty()) {
                for (type in filterSettings.fulfillmentTypes) {
                    // Every fulfillment type adds its resource label without a null check, unlike
                    // the statuses above.
                    parts.add(ResourceStrings.getStringRes(FulfillmentLabels.getLabelRes(type)))
                }
            }
            val fulfillmentDate = filterSettings.deliveryDate
            if (fulfillmentDate != null) {
                val dateText = OrdersListPresenter.formatDateFilter(fulfillmentDate)
                if (dateText.isNotEmpty()) {
                    parts.add(dateText)
                }
            }
            if (filterSettings.paymentMethodNames.isNotEmpty()) {
                for (item in filterSettings.paymentMethodNames) {
                    parts.add(item.text)
                }
            }
            if (filterSettings.shippingMethodNames.isNotEmpty()) {
                for (item in filterSettings.shippingMethodNames) {
                    parts.add(item.text)
                }
            }
            if (filterSettings.withoutTrackingNumber) {
                parts.add(ResourceStrings.getStringRes(R.string.OrderList_FilterOrders_PopOver_Options_TrackingNumber))
            }
            if (filterSettings.carrierFields.isNotEmpty()) {
                for (item in filterSettings.carrierFields) {
                    parts.add(item.text)
                }
            }
            if (filterSettings.hasDiscount) {
                parts.add(ResourceStrings.getStringRes(R.string.OrderList_FilterOrders_PopOver_Options_DiscountsOnly))
            }
            if (filterSettings.hasTips) {
                parts.add(ResourceStrings.getStringRes(R.string.OrderList_FilterOrders_PopOver_Options_TipsOnly))
            }
            if (filterSettings.hasCustomerComments) {
                parts.add(ResourceStrings.getStringRes(R.string.OrderList_FilterOrders_PopOver_Options_CommentsOnly))
            }
            if (filterSettings.hasStaffNote) {
                parts.add(ResourceStrings.getStringRes(R.string.OrderList_FilterOrders_PopOver_Options_StaffNotesOnly))
            }
            if (filterSettings.coupons.isNotEmpty()) {
                // Coupons with a null code are dropped by mapNotNull.
                parts.addAll(filterSettings.coupons.mapNotNull { it.code })
            }
            // Parts are joined with a comma and a space. For example, one payment status plus the
            // tips flag gives "A, B". No parts gives an empty string.
            parts.joinToString(", ")
        }
        headerText.text = summary
        // Registers for the filter-name result under this key. Because the listener is bound to
        // viewLifecycleOwner, it is removed when the view is destroyed. Registering again replaces
        // the earlier listener for the same key.
        childFragmentManager.setFragmentResultListener(
            "request_to_get_filter_name", viewLifecycleOwner, SecondaryCallbackAdapter(this))
    }

    /**
     * Each getter below returns a field set in bindViews, so all of them share the lateinit
     * precondition.
     */
    override val widget: CardListWidget get() = listWidget

    override val titleText: String get() = ResourceStrings.getStringRes(R.string.order_filtered)

    override val loadingView: View get() = progressBar

    override val recyclerView: RecyclerView get() = ordersList

    override val placeholder: ListPlaceholder get() = searchPlaceholder

    /**
     * The save button is shown only while the filter has no name, meaning the filter is not yet
     * saved. A null name also restores the default filtered-orders title.
     */
    override fun onFilterNameChanged(name: String?) {
        ViewUtils.setVisible(saveFilterButton, name == null)
        val newTitle = name ?: ResourceStrings.getStringRes(R.string.order_filtered)
        widget.setTitle(newTitle)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
