/*
 * Forwards each vertical scroll offset of the order details view to the fragment's card widget.
 * Horizontal offsets and the previous positions are ignored.
 */
package app.orderdetails.listeners;

import android.view.View;

import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;

public final class OrderScrollListener implements View.OnScrollChangeListener {
    public final OrderDetailsFragment fragment;

    public OrderScrollListener(OrderDetailsFragment orderDetailsFragment) {
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        OrderDetailsFragment.Companion companion = OrderDetailsFragment.Companion;
        this.fragment.getCardWidget().onCardPositionChanged(scrollY);
    }
}
