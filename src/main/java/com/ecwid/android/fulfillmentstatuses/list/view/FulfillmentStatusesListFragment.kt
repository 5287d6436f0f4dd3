/*
 * Shows one order's fulfillment statuses as a list inside a card widget, driven by a presenter
 * that calls back through the list-view interface. The fragment stores the card and list views
 * from the binding in bindViews. It then links the adapter's click handler to the presenter and
 * the card's back button to itself, and attaches the adapter to the list. Visibility changes
 * resume and pause the presenter with this fragment as its view, and updateStatus replaces the
 * adapter's data wholesale.
 */
package com.ecwid.android.fulfillmentstatuses.list.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.i_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FulfillmentStatusesListBinding
import app.ui.tasks.BackPressedReference
import app.ui.tasks.DeferredUiTask
import app.ui.tasks.FulfillmentStatusAdapter
import app.ui.tasks.FulfillmentStatusesListView
import app.ui.tasks.StatusClickReference
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import com.myeshop.android.R
import orders2.OrderFulfillmentPresenter

internal class FulfillmentStatusesListFragment :
    BaseViewBindingFragmentTemplate<FulfillmentStatusesListBinding>(), FulfillmentStatusesListView {

    private val presenter = OrderFulfillmentPresenter()
    private val adapter = FulfillmentStatusAdapter()

    /**
     * Set in bindViews; setupListeners and later calls read it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardWidget: CardListWidget
    private lateinit var statusesList: RecyclerView

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FulfillmentStatusesListBinding {
        val view =
            inflater.inflate(R.layout.fragment_order_fulfillment_statuses, container, false)
        // Each required child is looked up by ID, and a missing one throws with the ID's resource
        // name in the message instead of giving a partial binding.
        val cardListWidget: CardListWidget =
            view.findViewById<CardListWidget>(R.id.fragment_order_statuses_cardlistwidget)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.fragment_order_statuses_cardlistwidget)
                    )
                )
        val statusesList: RecyclerView =
            view.findViewById<RecyclerView>(R.id.order_statuses_list)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.order_statuses_list)
                    )
                )
        // The root is cast to FrameLayout, so a layout with any other root type fails here with
        // ClassCastException.
        return FulfillmentStatusesListBinding(view as FrameLayout, statusesList, cardListWidget)
    }

    override fun bindViews(binding: FulfillmentStatusesListBinding) {
        this.cardWidget = binding.cardWidget
        this.statusesList = binding.statusesList
    }

    override fun setupListeners(binding: FulfillmentStatusesListBinding) {
        // Clicks on rows go straight to the presenter.
        adapter.onStatusClick = StatusClickReference(presenter)

        cardWidget.setOnBackClickListener(BackPressedReference(this))
    }

    override fun setupRecyclerView(savedInstanceState: Bundle?,binding: FulfillmentStatusesListBinding) {
        statusesList.layoutManager = LinearLayoutManager(context)
        statusesList.adapter = adapter
    }

    override fun initViews() {
        presenter.onNewView()
    }

    override fun updateStatus(statuses: ArrayList<FulfillmentStatus>, status: FulfillmentStatus) {

        adapter.statuses = statuses
        adapter.selectedStatus = status
        // Compact mode is on when at least one status is Custom, so an empty list or one with only
        // non-Custom statuses leaves it false.
        adapter.compact = statuses.any { it is FulfillmentStatus.Custom }
        // A full refresh, because the list, the selection and the compact flag can all change at
        // once.
        adapter.notifyDataSetChanged()

        cardWidget.post(DeferredUiTask(this, 0))
    }

    /**
     * Hides the card's horizontal progress bar.
     */
    override fun dismissDialog() {
        cardWidget.apply {
            this.hideHorizontalProgressBar()
        }
    }

    override fun hideLoading() {
        cardWidget.apply {
            this.showHorizontalProgressBar()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showLoading() {
        // Only redraws the current adapter data and leaves the progress bar alone.
        adapter.notifyDataSetChanged()
    }

    override fun getOrderId(): String {
        // Gives an empty string when the key is absent, but requireArguments throws
        // IllegalStateException if the fragment has no arguments bundle.
        return requireArguments().getString(ORDER_ID_KEY) ?: ""
    }

    override fun showError(message: String) {
        i_2.showMessageText(message)
    }

    override fun onBecomeVisible() {
        // The presenter holds this fragment as its view only while the fragment is visible, and
        // onBecomeHidden pauses it.
        presenter.onResumeView(this)
    }

    override fun onBecomeHidden() {
        presenter.onPauseView()
    }

    companion object {

        /**
         * The code that creates this fragment must store the order ID under this key for
         * getOrderId to find it.
         */
        private const val ORDER_ID_KEY = "order_id_arg"
    }
}
