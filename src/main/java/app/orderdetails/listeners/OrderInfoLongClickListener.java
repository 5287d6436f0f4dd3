package app.orderdetails.listeners;

import android.view.View;

import app.action.CartsStore;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import app.order.events.OrderDetails;
import app.orderformat.AppFormatters;
import logging.LoggerUtils;
import app.order4.Order;
import app.orders2.OrdersModel;
import app.map.OrderDetailsPresenter;

import kotlin.collections.CollectionsKt;

public final class OrderInfoLongClickListener implements View.OnLongClickListener {
    public final OrderDetailsFragment fragment;

    public OrderInfoLongClickListener(OrderDetailsFragment orderDetailsFragment) {
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        OrderDetailsFragment.Companion companion = OrderDetailsFragment.Companion;
        OrderDetailsPresenter presenter = this.fragment.getPresenter();
        OrderDetails orderDetails = presenter.order;
        // With no order loaded nothing is logged, but the view step below still runs.
        if (orderDetails != null) {
            Order order = orderDetails.order;
            if (order != null) {
                presenter.orderSyncer.getClass();
                CartsStore cartsStore = OrdersModel.ordersAnalytics;
                cartsStore.getClass();
                // The list holds two entries, number then formatted date, joined with "\n".
                String result = CollectionsKt.m(CollectionsKt.listOf(new String[]{order.orderNumber, AppFormatters.dateFormatter.format(order.createdDate)}), "\n", null, null, null, 62);
                cartsStore.clipboardUtils.getClass();
                LoggerUtils.getAdapter("info", result);
            }
        }
        OrderDetailsView orderDetailsView = presenter.view;
        if (orderDetailsView != null) {
            orderDetailsView.showEmptyState();
        }
        return true;
    }
}
