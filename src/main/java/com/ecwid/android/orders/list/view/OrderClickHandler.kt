/*
 * Handles a tap on an order row. It stores the tapped order in the presenter's orders model, then
 * asks the router to open that order's details with the list's filter context, and logs the tap.
 * Nothing happens while the presenter has no view.
 */
package com.ecwid.android.orders.list.view

import app.orders.presenter.OrdersListPresenter
import app.order4.Order
import app.orders.list.OrderListFilterType

internal class OrderClickHandler(private val receiver: OrdersListPresenter) : (Order) -> Unit {

    override fun invoke(order: Order) {
        val presenter = receiver as OrdersListPresenter
        val view = presenter.view
        // With no attached view the whole tap is skipped, including the tracking call.
        if (view != null) {
            view.refresh()
            presenter.ordersModel.setOrderSummary(order)
            val type = view.getType()
            // Fast-filter lists open the details with their filter context
            val fromFastFilter = when (type) {
                OrderListFilterType.NOT_PAID_NOT_SHIPPED,
                OrderListFilterType.PAID_NOT_SHIPPED,
                OrderListFilterType.SHIPPED_NOT_PAID,
                OrderListFilterType.FULFILLMENT_IN_PROGRESS,
                OrderListFilterType.FOR_PICKUP -> true
                else -> false
            }
            // The value comes from the view; OrdersListFragment always answers false here.
            val filterApplied = view.isFilterApplied()
            presenter.router.openOrderDetails(order.orderNumber, type, filterApplied, fromFastFilter)
            presenter.eventTracker.trackAction("list_item")
        }
    }
}
