/*
 * On a long press, reads the title of the fragment's payment method view and passes it to the
 * presenter's copyText, leaving the clipboard work to the presenter.
 */
package app.orderdetails.listeners;

import android.view.View;

import app.map.OrderDetailsPresenter;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;

public final class OrderSubtitleCopyListener implements View.OnLongClickListener {
    public final OrderDetailsFragment fragment;

    public OrderSubtitleCopyListener(OrderDetailsFragment orderDetailsFragment) {
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        OrderDetailsFragment.Companion companion = OrderDetailsFragment.Companion;
        OrderDetailsFragment fragment = this.fragment;
        OrderDetailsPresenter presenter = fragment.getPresenter();
        String title = fragment.paymentMethodView.getTitle();
        presenter.copyText(title);
        // Consumes the long press whatever the title's value.
        return true;
    }
}
