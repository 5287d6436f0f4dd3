package app.orderdetails.listeners;

import android.content.ClipData;
import android.view.View;

import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import app.order4.Order;

public final class OrderNumberCopyListener implements View.OnLongClickListener {
    public final OrderDetailsFragment fragment;

    public OrderNumberCopyListener(OrderDetailsFragment orderDetailsFragment) {
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        OrderDetailsFragment fragment = this.fragment;
        Order order = fragment.currentOrder;
        ClipData data = ClipData.newPlainText(order != null ? order.billingState : null, order != null ? order.billingState : null);
        fragment.clipboardManager.setPrimaryClip(data);
        fragment.showEmptyState();
        return true;
    }
}
