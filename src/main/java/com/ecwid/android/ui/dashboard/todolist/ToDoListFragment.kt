package com.ecwid.android.ui.dashboard.todolist

import app.account2.FeatureFlags
import app.account2.ResourceStrings
import app.account.settings2.AccountSettingsManager
import app.navigation4.NavigationHelper
import belririo.MappedStateProjector
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ecwid.android.ui.dashboard.todoview.todocard.DashboardTodoItemView
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.myeshop.android.R
import databinding.FragmentToDoListBinding
import store.summary.StoreSummaryState
import store.summary.SummaryFeature
import store.summary.SummaryFeatures
import store.summary.SyncActions
import todo.OnPrileRaClick
import todo.OnLowStockProductsClick
import todo.OnNotPaidNotShippedOrdersClick
import todo.OnPaidNotShippedOrdersClick
import todo.OnPickupOrdersClick
import todo.OnProcessingOrdersClick
import todo.OnShippedNotPaidOrdersClick
import todo.ToDoListState
import todo.ToDoListViewModel
import views.ViewUtils

class ToDoListFragment : BaseViewBindingFragmentTemplate<FragmentToDoListBinding>(),
    MappedStateProjector<StoreSummaryState, ToDoListState> {

    // View bindings
    private lateinit var rootLayout: FrameLayout
    private lateinit var pickupItem: DashboardTodoItemView
    private lateinit var processingItem: DashboardTodoItemView
    private lateinit var awaitingPaymentItem: DashboardTodoItemView
    private lateinit var paidAwaitingShipmentItem: DashboardTodoItemView
    private lateinit var shippedAwaitingPaymentItem: DashboardTodoItemView
    private lateinit var prileRaItem: DashboardTodoItemView
    private lateinit var lowStockItem: DashboardTodoItemView

    /**
     * Shared by all seven card click wrappers built in setupListeners.
     */
    private val cardClickHandler = ToDoListViewModel()
    private val presenter: SummaryFeature = SummaryFeatures.feature
    /**
     * Built from this fragment, which supplies project and onStateChanged as a
     * MappedStateProjector. This same instance is passed to both subscribe and unsubscribe.
     */
    private val stateStore = MappedStateProjector.MappedStateFactory.create(this)

    override fun getNavigationBarColor(): Int = Color.TRANSPARENT

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentToDoListBinding {
        return FragmentToDoListBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        NavigationHelper.instance.navigateBack()
    }

    override fun onBecomeVisible() {
        presenter.subscribe(stateStore)
    }

    override fun onBecomeHidden() {
        presenter.unsubscribe(stateStore)
    }

    /**
     * setupListeners and onStateChanged read these fields, so they must be assigned before either
     * of those runs.
     */
    override fun initViews(binding: FragmentToDoListBinding) {
        rootLayout = binding.root
        pickupItem = binding.viewDashboardTodoCardItemPickup
        processingItem = binding.viewDashboardTodoCardItemAwaitingPaymentAndShipment
        awaitingPaymentItem = binding.viewDashboardTodoCardItemPaidAwaitingShipment
        paidAwaitingShipmentItem = binding.viewDashboardTodoCardItemShippedAwaitingPayment
        shippedAwaitingPaymentItem = binding.viewDashboardTodoCardItemProcessing
        prileRaItem = binding.viewDashboardTodoCardItemAbandonedOrders
        lowStockItem = binding.viewDashboardTodoCardItemlowStock
    }

    override fun setupListeners(binding: FragmentToDoListBinding) {
        val cardClickAction = cardClickHandler

        pickupItem.apply {
            cardClick = OnPickupOrdersClick(cardClickAction)
        }
        processingItem.apply {
            cardClick = OnNotPaidNotShippedOrdersClick(cardClickAction)
        }
        awaitingPaymentItem.run {
            cardClick = OnPaidNotShippedOrdersClick(cardClickAction)
        }
        paidAwaitingShipmentItem.run {
            cardClick = OnShippedNotPaidOrdersClick(cardClickAction)
        }
        shippedAwaitingPaymentItem.run {
            cardClick = OnProcessingOrdersClick(cardClickAction)
        }
        prileRaItem.run {
            cardClick = OnPrileRaClick(cardClickAction)
        }
        lowStockItem.run {
            cardClick = OnLowStockProductsClick(cardClickAction)
        }
    }

    /**
     * A null bundle means first creation. After recreation no sync is requested, and the cards
     * show whatever state the subscription delivers.
     */
    override fun setupData(savedInstanceState: Bundle?, binding: FragmentToDoListBinding) {
        if (savedInstanceState == null) {
            presenter.onAction(SyncActions.FullSync)
        }
    }

    /**
     * Copies out only the three summaries this screen renders.
     */
    override fun project(state: StoreSummaryState): ToDoListState {
        val ordersSummary = state.ordersSummary
        val productsSummary = state.productsSummary
        val prileRaSummary = state.prileRaSummary

        return ToDoListState(
            ordersSummary,
            productsSummary,
            prileRaSummary
        )
    }

    /**
     * The root is hidden only when all three sources are empty. For example, if every order count
     * is zero and the abandoned count is 0 but lowStockCount is 3, hasNoLowStock is false and the
     * root shows. forTodayPickup counts toward hasNoOrders even though no card displays it. A null
     * summary counts as empty and leaves its cards' earlier counts unchanged.
     */
    override fun onStateChanged(state: ToDoListState) {
        val ordersSummary = state.ordersSummary
        val hasNoOrders = ordersSummary == null || (
            ordersSummary.new == 0L &&
                ordersSummary.notShipped == 0L &&
                ordersSummary.notPaid == 0L &&
                ordersSummary.processing == 0L &&
                ordersSummary.forTodayPickup == 0L &&
                ordersSummary.forPickup == 0L
            )
        val productsSummary = state.productsSummary
        val hasNoLowStock = productsSummary == null || productsSummary.lowStockCount == 0L
        val prileRaSummary = state.prileRaSummary
        val hasNoPrileRa = prileRaSummary == null || prileRaSummary.abandonedOrdersCount == 0L
        ViewUtils.setVisible(rootLayout, !(hasNoOrders && hasNoLowStock && hasNoPrileRa))

        if (ordersSummary != null) {
            pickupItem.setCount(ordersSummary.forPickup)
            processingItem.setCount(ordersSummary.new)
            awaitingPaymentItem.setCount(ordersSummary.notShipped)
            paidAwaitingShipmentItem.setCount(ordersSummary.notPaid)
            shippedAwaitingPaymentItem.setCount(ordersSummary.processing)
        }

        // Bind abandoned carts
        if (prileRaSummary != null) {
            // The card shows only when this flag is on and the count is above zero. The count is
            // set either way.
            val isRefused = FeatureFlags.isAbandonedSalesEnabled
            prileRaItem.run {
                ViewUtils.setVisible(this, isRefused && prileRaSummary.abandonedOrdersCount > 0L)
                setCount(prileRaSummary.abandonedOrdersCount)
            }
            prileRaItem.run {
                // The regular subtitle is used only when both the feature flag and the account
                // setting are on; otherwise the autorecovery-off subtitle is used.
                val isAutoRecoveryAllowed = FeatureFlags.autoAbandonedSalesRecovery.get()
                val isAutoRecoveryEnabled = AccountSettingsManager.currentSettings.autoAbandonedSalesRecovery
                val isAutoRecoverySaved = isAutoRecoveryAllowed && isAutoRecoveryEnabled
                val description =
                    if (isAutoRecoverySaved) ResourceStrings.instance.getString(
                        R.string.dashboard_todo_list_abandoned_carts_subtitle
                    ) else ResourceStrings.instance.getString(
                        R.string.dashboard_todo_list_abandoned_carts_subtitle_autorecovery_off
                    )
                setDescription(description)
            }
        }

        // Bind low stock products
        if (productsSummary != null) {
            lowStockItem.setCount(productsSummary.lowStockCount)
        }
    }
}
