/*
 * Shows one of two pickup-schedule lists, scheduled or pending as chosen by the arguments, and
 * keeps it in step with the shared fulfillment store. While visible, it asks the store to load the
 * schedule, subscribes to its state and error messages, and registers a DateChangedReceiver whose
 * day rollover sends a DateChanged action; onBecomeHidden undoes all three. Each new state clears
 * the loading indicators once loading ends, hands the matching list object to the adapter and, for
 * the scheduled view, shows or removes a count header. The lateinit views are assigned in
 * initViews, and setupListeners, setupData and onStateChanged read them, so those must run after
 * it.
 */
package com.ecwid.android.ui.order.pickupschedule.view

import app.account2.ResourceStrings
import belririo.MessageListener
import belririo.StateListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.showSnackbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import arguments.ArgumentPropertyDelegate
import arguments.BooleanArgDelegateFactory
import app.callbacks2.PermissionHandler
import app.categorydetails.FragmentClickListener
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import com.ecwid.android.uikit.widgets.FastFilterItemView
import com.ecwid.android.uikit.widgets.ListPlaceholder
import com.myeshop.android.R
import databinding.FragmentPickupScheduleBinding
import app.fulfillment.ErrorState
import app.fulfillment.FulfillmentHolder
import app.fulfillment.OrderAction
import fulfillment.PickupScheduleState
import views.ViewUtils
import app.pickup.PickupScheduleAdapter
import app.pickup.RefreshScheduleAction
import app.pickup.ScheduleItemAction
import app.pickup.ScheduleListObserver
import app.pickup.ScheduleToggleAction
import views.applyVisibility
import views.hide

class PickupScheduleFragment :
    BaseViewBindingFragmentTemplate<FragmentPickupScheduleBinding>(),
    StateListener<PickupScheduleState>,
    MessageListener<ErrorState> {

    /**
     * Shared store: the fragment only sends actions to it and listens to it between
     * onBecomeVisible and onBecomeHidden.
     */
    val store = FulfillmentHolder.instance

    val argIsOutstanding by BooleanArgDelegateFactory(Key.IS_OUTSTANDING, false)

    /**
     * Parsed back from the enum name with valueOf, defaulting to SCHEDULED when absent;
     * newInstance stores viewType.name, so the round trip matches.
     */
    val argViewType by ArgumentPropertyDelegate(
        Key.VIEW_TYPE,
        PickupScheduleState.ViewType.SCHEDULED,
        PickupScheduleState.ViewType::valueOf
    )

    /**
     * Built on first access, reading argViewType at that moment; the flag is true only for the
     * SCHEDULED view.
     */
    private val adapterLazy: Lazy<PickupScheduleAdapter> = lazy {
        PickupScheduleAdapter(argViewType == PickupScheduleState.ViewType.SCHEDULED)
    }

    val adapter get() = adapterLazy.value

    private lateinit var cardList: CardListWidget
    private lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    private lateinit var emptyPlaceholder: ListPlaceholder
    lateinit var loadingPlaceholder: ListPlaceholder
    private lateinit var fastFilter: FastFilterItemView

    /**
     * One receiver instance serves every visible/hidden cycle, so the object unregistered is the
     * one registered, and its remembered day carries over between cycles.
     */
    private val receiverLazy = lazy { DateChangedReceiver(::onDateChanged) }

    override fun onInit() {
        store.onAction(OrderAction.Init)
    }

    override fun onBecomeVisible() {
        store.onAction(OrderAction.LoadSchedule(argViewType))
        store.subscribe(this)
        store.addListener(this)
        val receiver = receiverLazy.value
        requireContext().apply {
            // The receiver reacts only to ACTION_TIME_TICK broadcasts, which it gets only while
            // registered here.
            registerReceiver(receiver, receiver.intentFilter)
        }
    }

    /**
     * Mirrors onBecomeVisible in reverse order, so no tick or store callback reaches the fragment
     * while hidden.
     */
    override fun onBecomeHidden() {
        val receiver = receiverLazy.value
        requireContext().apply {
            unregisterReceiver(receiver)
        }
        store.removeListener(this)
        store.unsubscribe(this)
    }

    override fun initViews(binding: FragmentPickupScheduleBinding) {
        cardList = binding.cardList
        recyclerView = binding.recyclerView
        swipeRefresh = binding.swipeRefresh
        emptyPlaceholder = binding.emptyPlaceholder
        loadingPlaceholder = binding.loadingPlaceholder
        fastFilter = FastFilterItemView(requireContext())
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        FragmentPickupScheduleBinding.inflate(inflater, viewGroup, false)

    override fun setupListeners(binding: FragmentPickupScheduleBinding) {
        // Each handler receives this fragment rather than a lambda.
        cardList.setOnBackClickListener(RefreshScheduleAction(this))
        swipeRefresh.setOnRefreshListener(PermissionHandler(this))
        fastFilter.setOnClickListener(FragmentClickListener(this, 7))
        adapter.onPrimaryAction = ScheduleItemAction(this)
        adapter.onSecondaryAction = ScheduleToggleAction(this)
    }

    override fun setupData(savedInstanceState: Bundle?, binding: FragmentPickupScheduleBinding) {
        cardList.setTitle(
            when (argViewType) {
                PickupScheduleState.ViewType.SCHEDULED -> R.string.orders_scheduled_for_pickup_title
                PickupScheduleState.ViewType.PENDING -> R.string.orders_not_picked_up_as_scheduled_title
            }
        )

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // Stays visible until a state with isLoading false hides it in onStateChanged.
        applyVisibility(View.VISIBLE, loadingPlaceholder)

        fastFilter.text = ResourceStrings.getStringRes(R.string.orders_not_picked_up_as_scheduled_title)
        // Insets apply only when the IS_OUTSTANDING argument is true; it defaults to false.
        if (argIsOutstanding) {
            ViewUtils.applyInsets(recyclerView)
        }
    }

    // Reloads the schedule once the calendar day has changed.
    private fun onDateChanged() {
        // Carries the current view type so the store reloads the matching list.
        store.onAction(OrderAction.DateChanged(argViewType))
    }

    override fun onStateChanged(state: PickupScheduleState) {
        // Stops the pull-to-refresh spinner only if it is running and the store reports loading
        // finished.
        val refreshing = swipeRefresh.isRefreshing
        if (refreshing) {
            if (!state.isLoading) swipeRefresh.isRefreshing = false
        }

        if (!state.isLoading) loadingPlaceholder.hide()

        // Picks the list for this view type; a null list leaves the adapter's current list in
        // place.
        when (argViewType) {
            PickupScheduleState.ViewType.SCHEDULED -> state.scheduled
            PickupScheduleState.ViewType.PENDING -> state.pending
        }?.apply {
            // Identity check: the list is observed, assigned, and its first page loaded, only when
            // a different list object arrives, not on every state.
            if (adapter.adapter !== this) {
                addListener(ScheduleListObserver(this@PickupScheduleFragment, this))
                adapter.adapter = this
                refresh()
            }
        }

        // Example: count 3 sets the header count to 3 and installs the header; count 0 with a
        // header present clears it and redraws everything; count 0 without a header does nothing.
        if (argViewType == PickupScheduleState.ViewType.SCHEDULED) {
            if (state.count() > 0) {
                fastFilter.count = state.count().toLong()
                adapter.setHeaderView(fastFilter)
            } else if (adapter.headerViewHolder != null) {
                adapter.headerViewHolder = null
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onMessage(message: ErrorState) {
        // ErrorMessage is the only case handled, so the text is always the message it carries.
        val text = when (message) {
            is ErrorState.ErrorMessage -> message.message
        }

        // If the view is already gone, the error is dropped without a snackbar.
        view?.showSnackbar(text)
    }

    private object Key {
        const val VIEW_TYPE = "view_type"
        const val IS_OUTSTANDING = "is_outstanding"
    }

    companion object {
        /**
         * Writes both keys that the argument delegates read, so the fragment always receives its
         * view type and outstanding flag.
         */
        fun newInstance(viewType: PickupScheduleState.ViewType, isOutstanding: Boolean) = PickupScheduleFragment().apply {
            arguments = Bundle().apply {
                putString(Key.VIEW_TYPE, viewType.name)
                putBoolean(Key.IS_OUTSTANDING, isOutstanding)
            }
        }
    }
}
