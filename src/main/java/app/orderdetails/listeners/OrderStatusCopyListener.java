/*
 * On a long press, formats the loaded order's items weight with OrderFormatter.formatWeight and
 * copies the text under the label "info". It then calls showEmptyState on the presenter's view
 * when one is attached.
 */
package app.orderdetails.listeners;

import android.view.View;

import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import app.order.events.OrderDetails;
import app.analytics.OrderFormatter;
import clipboard.ClipboardHelper;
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
        OrderDetails orderDetails = presenter.getOrder();
        // No loaded order means nothing is formatted or copied, but the view step still runs.
        if (orderDetails != null) {
            String result = OrderFormatter.INSTANCE.formatWeight(orderDetails.getItemsWeight());
            // A null result from formatWeight skips only the copy; the view is still updated.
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
