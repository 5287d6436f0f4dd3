/*
 * Long-click handler whose kind picks the fragment type and the value copied. Kind 0 passes the
 * payment fragment's IP address view and a PaymentMethodLongClickRef to copyValue. Any other kind
 * reads the order details fragment's external ship date value and hands it to a
 * CellLongClickRefTwo built from that fragment's presenter.
 */
package app.order.listeners;

import android.view.View;

import com.ecwid.android.features.order.payment.info.OrderPaymentInfoFragment;
import com.ecwid.android.general.base.BaseFragment;
import com.ecwid.android.general.base.views.OneLineView;
import com.ecwid.android.ui.order.details.view.CellLongClickRefTwo;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;

public final class OrderValueCopyListener implements View.OnLongClickListener {

    public final BaseFragment fragment;
    /**
     * Kind 0 requires an OrderPaymentInfoFragment and other values an OrderDetailsFragment.
     */
    public final int kind;

    public OrderValueCopyListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {

            case 0:
                OrderPaymentInfoFragment paymentFragment = (OrderPaymentInfoFragment) fragment;
                OneLineView ipAddressView = paymentFragment.ipAddressView;

                paymentFragment.copyValue(ipAddressView, new PaymentMethodLongClickRef(paymentFragment.getPresenter()));
                return true;

            default:
                OrderDetailsFragment detailsFragment = (OrderDetailsFragment) fragment;
                OneLineView externalShipDateView = detailsFragment.externalShipDateView;

                CellLongClickRefTwo cellGraph = new CellLongClickRefTwo(detailsFragment.getPresenter());

                String text = externalShipDateView.getValue();

                cellGraph.invoke(text);
        }

        // Reached only by the default branch, which has no return of its own; kind 0 has already
        // returned true.
        return true;
    }
}
