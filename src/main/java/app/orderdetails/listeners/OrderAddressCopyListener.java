/*
 * On a long press, builds a line from the loaded order's customer and items weight with
 * OrderFormatter.formatPriceLine and copies it to the clipboard under the label "info". It then
 * asks the presenter's view, if there is one, to show its empty state.
 */
package app.orderdetails.listeners;

import android.view.View;

import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import app.order.events.OrderDetails;
import app.analytics.OrderFormatter;
import clipboard.ClipboardHelper;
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
        OrderDetails orderDetails = presenter.getOrder();
        // With no order loaded the copy is skipped, but the view call below still runs.
        if (orderDetails != null) {
            OrderFormatter formatter = OrderFormatter.INSTANCE;
            String result = formatter.formatPriceLine(orderDetails.getOrder().getCustomer(), orderDetails.getItemsWeight());
            // A null result skips only the copy, not the view update.
            if (result != null) {
                ClipboardHelper.copyText("info", result);
            }
        }
        OrderDetailsView orderDetailsView = presenter.getView();
        if (orderDetailsView != null) {
            orderDetailsView.showEmptyState();
        }
        // Returns true so the long press is consumed.
        return true;
    }
}
