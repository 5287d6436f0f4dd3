package app.orderdetails.listeners;

import android.view.View;

import app.action.CartsStore;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import app.order.events.OrderDetails;
import app.analytics.OrderFormatter;
import logging.LoggerUtils;
import app.orders2.OrdersModel;
import app.map.OrderDetailsPresenter;

public final class OrderAddressCopyListener implements View.OnLongClickListener {
    public final OrderDetailsFragment fragment;

    public OrderAddressCopyListener(OrderDetailsFragment orderDetailsFragment) {
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        OrderDetailsFragment.Companion companion = OrderDetailsFragment.Companion;
        OrderDetailsPresenter presenter = this.fragment.getPresenter();
        OrderDetails orderDetails = presenter.order;
        if (orderDetails != null) {
            presenter.orderSyncer.getClass();
            CartsStore cartsStore = OrdersModel.ordersAnalytics;
            cartsStore.getClass();
            OrderFormatter formatter = OrderFormatter.INSTANCE;
            // orderDetails.order is dereferenced unchecked, so it must be non-null whenever
            // orderDetails is.
            String result = OrderFormatter.formatPriceLine(orderDetails.order.customer, orderDetails.itemsWeight);
            // A null result skips only the logging, not the view update.
            if (result != null) {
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
