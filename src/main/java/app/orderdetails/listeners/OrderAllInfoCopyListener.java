package app.orderdetails.listeners;

import android.view.View;

import app.action.CartsStore;
import app.analytics.OrderFormatter;
import app.map.OrderDetailsPresenter;
import app.order.events.OrderDetails;
import app.order4.Order;
import app.orders2.OrdersModel;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import customer.Customer;
import logging.LoggerUtils;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class OrderAllInfoCopyListener implements View.OnLongClickListener {
    public final OrderDetailsFragment fragment;

    public OrderAllInfoCopyListener(OrderDetailsFragment orderDetailsFragment) {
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
            Order order = orderDetails.order;
            Customer customer = orderDetails.customer;
            String[] fields = {OrderFormatter.getCustomerName(order, customer), OrderFormatter.getCustomerPhone(order, customer), OrderFormatter.getCustomerEmail(order)};
            ArrayList<String> lines = new ArrayList<>();
            // The bound 3 must match the fields array length. Null or blank values are dropped:
            // name "A", blank phone, email "b" gives "A\nb".
            for (int i = 0; i < 3; i++) {
                String line = fields[i];
                if (!(line == null || StringsKt.isBlank(line))) {
                    lines.add(line);
                }
            }
            String result = CollectionsKt.m(lines, "\n", null, null, null, 62);
            cartsStore.clipboardUtils.getClass();
            LoggerUtils.getAdapter("info", result);
        }
        OrderDetailsView orderDetailsView = presenter.view;
        if (orderDetailsView != null) {
            orderDetailsView.showEmptyState();
        }
        return true;
    }
}
