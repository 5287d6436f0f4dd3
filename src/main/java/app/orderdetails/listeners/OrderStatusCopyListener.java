package app.orderdetails.listeners;

import android.view.View;

import app.action.CartsStore;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import app.order.events.OrderDetails;
import app.analytics.OrderFormatter;
import logging.LoggerUtils;
import app.map.OrderDetailsPresenter;

public final class OrderStatusCopyListener implements View.OnLongClickListener {
    public final OrderDetailsFragment fragment;

    public OrderStatusCopyListener(OrderDetailsFragment orderDetailsFragment) {
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        OrderDetailsFragment.Companion companion = OrderDetailsFragment.Companion;
        OrderDetailsPresenter presenter = this.fragment.getPresenter();
        OrderDetails orderDetails = presenter.order;
        if (orderDetails != null) {
            CartsStore cartsStore = presenter.tracker;
            cartsStore.getClass();
            OrderFormatter formatter = OrderFormatter.INSTANCE;
            String result = OrderFormatter.formatWeight(orderDetails.itemsWeight);
            // A null result from formatWeight skips only logging; the view is still updated.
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
