/*
 * On a long press, hands the title shown in the fragment's pickup type view to the presenter's
 * copyText, which does the copying.
 */
package app.orderdetails.listeners;

import android.view.View;

import app.map.OrderDetailsPresenter;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;

public final class OrderTitleCopyListener implements View.OnLongClickListener {
    public final OrderDetailsFragment fragment;

    public OrderTitleCopyListener(OrderDetailsFragment orderDetailsFragment) {
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        OrderDetailsFragment.Companion companion = OrderDetailsFragment.Companion;
        OrderDetailsFragment fragment = this.fragment;
        OrderDetailsPresenter presenter = fragment.getPresenter();
        String title = fragment.pickupTypeView.getTitle();
        presenter.copyText(title);
        // Returns true for every press, consuming it.
        return true;
    }
}
