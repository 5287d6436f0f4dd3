/*
 * On a long press, puts the current order's billing state on the fragment's clipboard as both
 * label and text, then calls the fragment's showEmptyState.
 */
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
        Order order = fragment.getCurrentOrder();
        // With no current order both label and text are null, yet the clip is still set and
        // showEmptyState still runs.
        ClipData data = ClipData.newPlainText(order != null ? order.getBillingState() : null, order != null ? order.getBillingState() : null);
        fragment.getClipboardManager().setPrimaryClip(data);
        fragment.showEmptyState();
        return true;
    }
}
