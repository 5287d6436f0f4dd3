/*
 * Shows one fast-filtered list of orders using the shared FilteredOrdersFragment machinery, with
 * the filter kind and an active flag carried in the fragment arguments. newInstance writes those
 * arguments, and type and isActive read them back each time they are accessed. createBinding
 * inflates fragment_fast_filter, checks that each expected child exists and packs the children
 * into an OrdersFastFilterBinding; bindViews then unpacks that binding into the overridden view
 * fields. Visibility changes drive the presenter: becoming visible attaches this fragment as both
 * view and filter, and becoming hidden calls onStop.
 */
package com.ecwid.android.orders.list.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account2.ResourceStrings
import bindings.OrdersFastFilterBinding
import app.orders.list.OrderListFilterType
import app.orders.list.OrderListFilterable
import app.orders.presenter.OrdersFastFilterPresenter
import app.order4.SortBy
import app.order4.SortType
import app.language.convert.AppUtils
import com.myeshop.android.R
import com.ecwid.android.ui.orders.filteredorders.view.FilteredOrdersFragment
import com.ecwid.android.uikit.widgets.CardListWidget
import com.ecwid.android.uikit.widgets.ListPlaceholder
import androidx.viewbinding.ViewBinding
import views.ViewFinder

class OrdersFastFilterFragment : FilteredOrdersFragment<ViewBinding>(), OrderListFilterable {

    /**
     * Read from the arguments on every access. requireArguments throws if no arguments were set, a
     * missing key falls back to PLACED, and enumValueOf throws IllegalArgumentException for a name
     * that is not an OrderListFilterType constant; for example, newInstance(FOR_PICKUP, …) stores
     * "FOR_PICKUP", which maps back to FOR_PICKUP.
     */
    override val type: OrderListFilterType
        get() = requireArguments().getString("orders_type")
            ?.let { enumValueOf<OrderListFilterType>(it) }
            ?: OrderListFilterType.PLACED

    /**
     * Unlike type, this tolerates both missing arguments and an absent key, and each case gives
     * false.
     */
    override val isActive: Boolean
        get() = arguments?.getBoolean("is_outstanding") ?: false

    override lateinit var widget: CardListWidget
    override lateinit var recyclerView: RecyclerView
    override lateinit var swipeRefresh: SwipeRefreshLayout
    override lateinit var emptyView: View
    override lateinit var placeholder: ListPlaceholder
    override lateinit var loadingView: View

    /**
     * Each fragment instance creates its own presenter when the fragment is constructed.
     */
    override val presenter = OrdersFastFilterPresenter()

    /**
     * The cast holds because createBinding returns an OrdersFastFilterBinding; any other
     * ViewBinding passed in would throw ClassCastException.
     */
    override fun bindViews(viewBinding: ViewBinding) {
        viewBinding as OrdersFastFilterBinding
        widget = viewBinding.fragmentFastFilterOrdersListCardlistwidget
        emptyView = viewBinding.fragmentFastFilterOrdersListEmptyPlaceholder
        recyclerView = viewBinding.fragmentFastFilterOrdersList
        swipeRefresh = viewBinding.swipeRefreshContainer
        placeholder = viewBinding.fragmentFastFilterOrdersListSearchPlaceholder
        loadingView = viewBinding.fragmentFastFilterOrdersListLoadingPlaceholder
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_fast_filter, parent, false)

        // Check for missing views
        val orders_list = requireChild<RecyclerView>(view, R.id.fragment_fast_filter_orders_list)
        val orders_list_cardlistwidget = requireChild<CardListWidget>(view, R.id.fragment_fast_filter_orders_list_cardlistwidget)
        val orders_list_empty_placeholder = requireChild<ListPlaceholder>(view, R.id.fragment_fast_filter_orders_list_empty_placeholder)
        val orders_list_loading_placeholder = requireChild<ListPlaceholder>(view, R.id.fragment_fast_filter_orders_list_loading_placeholder)
        // This placeholder is only checked for presence and is not passed into the binding.
        requireChild<ListPlaceholder>(view, R.id.fragment_fast_filter_orders_list_placeholder)
        val orders_list_search_placeholder = requireChild<ListPlaceholder>(view, R.id.fragment_fast_filter_orders_list_search_placeholder)
        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        val root = view as FrameLayout
        val swipe_refresh_container = requireChild<SwipeRefreshLayout>(view, R.id.swipe_refresh_container)

        // The arguments are positional, so their order must match the parameter order of the
        // binding's constructor.
        return OrdersFastFilterBinding(
            root,
            orders_list,
            orders_list_cardlistwidget,
            orders_list_empty_placeholder,
            orders_list_loading_placeholder,
            orders_list_search_placeholder,
            swipe_refresh_container
        )
    }

    // Looks up a required child view and fails with its resource name when it is absent
    private inline fun <reified T : View> requireChild(root: View, id: Int): T =
        ViewFinder.findChildViewById(id, root) as T?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Picks a string resource for each filter type and looks it up again on every access; PLACED
     * and any type not listed fall through to orders_all, while FOR_PICKUP, for example, gives
     * dashboard_statistics_for_pickup.
     */
    override val titleText: String
        get() = ResourceStrings.getString(when (type) {
            OrderListFilterType.NOT_PAID_NOT_SHIPPED -> R.string.dashboard_statistics_awaiting_payment_and_shipment
            OrderListFilterType.PAID_NOT_SHIPPED -> R.string.dashboard_statistics_paid_awaiting_shipment
            OrderListFilterType.SHIPPED_NOT_PAID -> R.string.dashboard_statistics_shipped_awaiting_payment
            OrderListFilterType.FULFILLMENT_IN_PROGRESS -> R.string.dashboard_statistics_processing
            OrderListFilterType.FOR_PICKUP -> R.string.dashboard_statistics_for_pickup
            else -> R.string.orders_all
        })

    override fun initViews() {
        presenter.onBackClick()
    }

    /**
     * The filter is assigned before attachView, so the presenter already holds it when the view is
     * attached.
     */
    override fun onBecomeVisible() {
        presenter.filter = this
        presenter.attachView(this)
        // The menu is shown whenever the sort is anything other than descending by date: ASCENDING
        // by DATE gives true, and DESCENDING by DATE gives false.
        setMenuVisible(presenter.sortSettings.run {
            sortType != SortType.DESCENDING || sortBy != SortBy.DATE
        })
    }

    /**
     * Pairs with attachView in onBecomeVisible, so the presenter is stopped each time the fragment
     * is hidden.
     */
    override fun onBecomeHidden() {
        presenter.onStop()
    }

    companion object Factory {
        const val DEFAULT_INT = 0

        /**
         * Stores the enum by name under the same keys that type and isActive read, so both values
         * come back from the fragment's arguments Bundle.
         */
        fun newInstance(type: OrderListFilterType, isActive: Boolean): OrdersFastFilterFragment {
            return OrdersFastFilterFragment().apply {
                arguments = AppUtils.toBundle(
                    "orders_type" to type.name,
                    "is_outstanding" to isActive
                )
            }
        }
    }
}
