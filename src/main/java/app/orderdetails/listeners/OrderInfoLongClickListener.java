/*
 * On a long press, copies the loaded order's number and its creation date as two lines under the
 * label "info", with the date formatted by AppFormatters.dateFormatter. It then calls
 * showEmptyState on the presenter's view if present.
 */
package app.orderdetails.listeners;

import android.view.View;

import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import app.order.events.OrderDetails;
import app.orderformat.AppFormatters;
import clipboard.ClipboardHelper;
import app.order4.Order;
import app.map.OrderDetailsPresenter;


public final class OrderInfoLongClickListener implements View.OnLongClickListener {
    public final OrderDetailsFragment fragment;

    public OrderInfoLongClickListener(OrderDetailsFragment orderDetailsFragment) {
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        OrderDetailsFragment.Companion companion = OrderDetailsFragment.Companion;
        OrderDetailsPresenter presenter = this.fragment.getPresenter();
        OrderDetails orderDetails = presenter.getOrder();
        // With no order loaded nothing is copied, but the view step below still runs.
        if (orderDetails != null) {
            Order order = orderDetails.getOrder();
            if (order != null) {
                // The number comes first and the date second, joined by a newline: an order
                // numbered 1042 gives "1042", with the formatted date on the next line. A null
                // inner order skips the copy.
                String result = String.join("\n", order.getOrderNumber(), AppFormatters.dateFormatter.format(order.getCreatedDate()));
                ClipboardHelper.copyText("info", result);
            }
        }
        OrderDetailsView orderDetailsView = presenter.getView();
        if (orderDetailsView != null) {
            orderDetailsView.showEmptyState();
        }
        return true;
    }
}
