/*
 * On a long press, copies the loaded order's admin note through the presenter's copyText. It does
 * nothing when no order is loaded, the inner order is null or the note is null. Unlike the sibling
 * copy listeners, it makes no view call afterwards.
 */
package app.orderdetails.listeners;

import android.view.View;

import app.map.OrderDetailsPresenter;
import app.order.events.OrderDetails;
import app.order4.Order;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;

public final class OrderTrackingCopyListener implements View.OnLongClickListener {
    public final OrderDetailsFragment fragment;

    public OrderTrackingCopyListener(OrderDetailsFragment orderDetailsFragment) {
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        OrderDetailsFragment.Companion companion = OrderDetailsFragment.Companion;
        OrderDetailsPresenter presenter = this.fragment.getPresenter();
        OrderDetails orderDetails = presenter.getOrder();
        if (orderDetails != null) {
            Order order = orderDetails.getOrder();
            if (order != null) {
                String adminNote = order.getAdminNote();
                if (adminNote != null) {
                    presenter.copyText(adminNote);
                }
            }
        }
        // The press is consumed even when nothing was copied.
        return true;
    }
}
