/*
 * On a long press, copies the customer's name, phone and email from the loaded order to the
 * clipboard under the label "info", one per line. It then calls showEmptyState on the presenter's
 * view if it has one.
 */
package app.orderdetails.listeners;

import android.view.View;

import app.analytics.OrderFormatter;
import app.map.OrderDetailsPresenter;
import app.order.events.OrderDetails;
import app.order4.Order;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import customer.Customer;
import clipboard.ClipboardHelper;

import java.util.ArrayList;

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
        OrderDetails orderDetails = presenter.getOrder();
        if (orderDetails != null) {
            OrderFormatter formatter = OrderFormatter.INSTANCE;
            Order order = orderDetails.getOrder();
            Customer customer = orderDetails.getCustomer();
            // The order is fixed: name, phone, email. The loop bound of 3 matches this array's
            // length.
            String[] fields = {OrderFormatter.getCustomerName(order, customer), OrderFormatter.getCustomerPhone(order, customer), OrderFormatter.getCustomerEmail(order)};
            ArrayList<String> lines = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                String line = fields[i];
                // Null and blank fields are dropped, so no empty lines appear: name "A", phone "
                // " and email "B" give "A\nB". If all three are dropped, an empty string is still
                // copied.
                if (!(line == null || StringsKt.isBlank(line))) {
                    lines.add(line);
                }
            }
            String result = String.join("\n", lines);
            ClipboardHelper.copyText("info", result);
        }
        OrderDetailsView orderDetailsView = presenter.getView();
        if (orderDetailsView != null) {
            orderDetailsView.showEmptyState();
        }
        return true;
    }
}
