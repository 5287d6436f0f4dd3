/*
 * Handles a long click for one of two order screens, picked by kind. Kind 0 casts the fragment to
 * OrderPaymentInfoFragment and hands two things to copyValue: its external transaction id view,
 * and an ExternalTransactionIdLongClickRef built from the presenter. Other kinds cast it to
 * OrderDetailsFragment and copy the order's source string under the label "info" when both the
 * order and the source are present. They then ask the presenter's view, if any, to show its empty
 * state. Both branches return true.
 */
package app.order.listeners;

import android.view.View;

import app.map.OrderDetailsPresenter;
import app.order.events.OrderDetails;
import app.orderdetails.listeners.OrderDetailsView;
import clipboard.ClipboardHelper;
import com.ecwid.android.features.order.payment.info.OrderPaymentInfoFragment;
import com.ecwid.android.general.base.BaseFragment;
import com.ecwid.android.general.base.views.OneLineView;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;

public final class OrderInfoLongClickListener implements View.OnLongClickListener {

    public final BaseFragment fragment;
    /**
     * 0 selects the payment-info branch and any other value the order-details branch; the fragment
     * must be of the matching type.
     */
    public final int kind;

    public OrderInfoLongClickListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
            {
                OrderPaymentInfoFragment paymentFragment = (OrderPaymentInfoFragment)fragment;
                OneLineView externalTransactionIdView = paymentFragment.externalTransactionIdView;

                paymentFragment.copyValue(externalTransactionIdView, new ExternalTransactionIdLongClickRef(paymentFragment.getPresenter()));
                return true;
            }
            default:
            {
                OrderDetailsFragment detailsFragment = (OrderDetailsFragment)fragment;

                OrderDetailsFragment.Companion companion = OrderDetailsFragment.Companion;
                OrderDetailsPresenter presenter = detailsFragment.getPresenter();
                OrderDetails order = presenter.getOrder();
                if (order != null) {
                    String orderId = order.getOrder().getSource();
                    if (orderId != null) {
                        ClipboardHelper.copyText("info", orderId);
                    }
                }

                // Runs whether or not anything was copied.
                OrderDetailsView detailsView = presenter.getView();
                if (detailsView != null) {
                    detailsView.showEmptyState();
                }

                return true;
            }
        }
    }
}
