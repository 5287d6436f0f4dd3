/*
 * Builds the orders filter header: five fast-filter tiles, a push-notification prompt card with
 * enable and dismiss buttons, and a list of saved filters. The constructor inflates
 * view_orders_filters, looks up each required child, stores the children in the lateinit fields
 * and wires each click to a nullable callback property that the owner can assign later. As a state
 * projector, project takes a StoreSummaryState and returns its ordersSummary. onStateChanged then
 * passes each FilterCounts field to one tile through setCountOrGone.
 */
package com.ecwid.android.orders.list.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.orders.list.SavedFiltersAdapter
import store.summary.StoreSummaryState
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.FastFilterItemView
import com.myeshop.android.R
import belririo.MappedStateProjector
import orders.FilterCounts
import views.ViewFinder

class OrderFastFiltersItemView @JvmOverloads constructor(
    context: Context
) : LinearLayout(context), MappedStateProjector<StoreSummaryState, FilterCounts> {
    /**
     * These fields are assigned once in init from the inflated layout, so they are set before any
     * outside code can reach them.
     */
    lateinit var fulfillmentItem: FastFilterItemView
    lateinit var notPaidItem: FastFilterItemView
    lateinit var paidItem: FastFilterItemView
    lateinit var shippedItem: FastFilterItemView
    lateinit var forPickupItem: FastFilterItemView
    lateinit var notificationsCard: ConstraintLayout
    lateinit var enableButton: ButtonWidget
    lateinit var dismissButton: ButtonWidget
    /**
     * Listeners read these properties when a click happens, so a callback can be set or replaced
     * after construction; while it is null, a click does nothing.
     */
    var onFulfillmentClick: (() -> Unit)? = null
    var onNotPaidNotShippedClick: (() -> Unit)? = null
    var onPaidNotShippedClick: (() -> Unit)? = null
    var onShippedClick: (() -> Unit)? = null
    var onForPickupClick: (() -> Unit)? = null
    var onEnableNowClick: (() -> Unit)? = null
    var onDismissClick: (() -> Unit)? = null
    var onSavedFilterClick: ((FilterStoreOrdersSettings) -> Unit)? = null
    var onRemoveFilterClick: ((FilterStoreOrdersSettings) -> Unit)? = null
    /**
     * Built in init and attached to the saved-filters RecyclerView; its two lambdas pass row
     * clicks to onSavedFilterClick and remove clicks to onRemoveFilterClick.
     */
    val savedFiltersAdapter: SavedFiltersAdapter

    init {
        // Inflating against this with attachToRoot false gives the layout root LinearLayout layout
        // params; addView then makes it the child added here.
        val view = LayoutInflater.from(context).inflate(R.layout.view_orders_filters, this, false)
        addView(view)

        // Each lookup throws NullPointerException naming the missing id, so a layout that lacks
        // any of these views fails during construction rather than on first use; the image view
        // and the two text views are checked but not kept.
        val card = requireChild<ConstraintLayout>(view, R.id.notifications_card_view)
        val dismiss = requireChild<ButtonWidget>(card, R.id.view_push_notifications_enable_button_widget_dismiss)
        val enable = requireChild<ButtonWidget>(card, R.id.view_push_notifications_enable_button_widget_enable)
        requireChild<ImageView>(card, R.id.view_push_notifications_enable_image_view)
        requireChild<TextView>(card, R.id.view_push_notifications_enable_text_view_content)
        requireChild<TextView>(card, R.id.view_push_notifications_enable_text_view_title)
        val forPickup = requireChild<FastFilterItemView>(view, R.id.view_orders_filter_for_pickup_item)
        val fulfillment = requireChild<FastFilterItemView>(view, R.id.view_orders_filter_fulfillment_item)
        val notPaid = requireChild<FastFilterItemView>(view, R.id.view_orders_filter_not_paid_item)
        val paid = requireChild<FastFilterItemView>(view, R.id.view_orders_filter_paid_item)
        val savedFilters = requireChild<RecyclerView>(view, R.id.view_orders_filter_saved_filters)
        val shipped = requireChild<FastFilterItemView>(view, R.id.view_orders_filter_shipped_item)

        savedFiltersAdapter = SavedFiltersAdapter(
            {
                onSavedFilterClick?.invoke(it)
            },
            {
                onRemoveFilterClick?.invoke(it)
            }
        )
        fulfillmentItem = fulfillment
        notPaidItem = notPaid
        paidItem = paid
        shippedItem = shipped
        forPickupItem = forPickup
        notificationsCard = card
        enableButton = enable
        dismissButton = dismiss
        savedFilters.adapter = savedFiltersAdapter

        fulfillmentItem.setOnClickListener { onFulfillmentClick?.invoke() }
        notPaidItem.setOnClickListener { onNotPaidNotShippedClick?.invoke() }
        paidItem.setOnClickListener { onPaidNotShippedClick?.invoke() }
        shippedItem.setOnClickListener { onShippedClick?.invoke() }
        forPickupItem.setOnClickListener { onForPickupClick?.invoke() }
        enableButton.setOnClickListener { onEnableNowClick?.invoke() }
        dismissButton.setOnClickListener { onDismissClick?.invoke() }
    }

    // Looks up a required child view and fails with its resource name when it is absent
    private inline fun <reified T : View> requireChild(root: View, id: Int): T =
        ViewFinder.findChildViewById(id, root) as T?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Each tile shows exactly one FilterCounts field, and this is the only place that pairs tiles
     * with fields, so any change to which count a tile displays is made here.
     */
    override fun onStateChanged(state: FilterCounts) {
        fulfillmentItem.setCountOrGone(state.processing)
        notPaidItem.setCountOrGone(state.new)
        paidItem.setCountOrGone(state.notShipped)
        shippedItem.setCountOrGone(state.notPaid)
        forPickupItem.setCountOrGone(state.forPickup)
    }

    /**
     * Narrows the whole store summary to the order counts slice that onStateChanged consumes.
     */
    override fun project(state: StoreSummaryState): FilterCounts {
        return state.ordersSummary
    }
}
