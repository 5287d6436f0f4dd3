/*
 * Long-click handler whose kind picks the fragment type and the value copied. Kind 0 passes the
 * payment fragment's affiliate id view and an AffiliateIdLongClickRef to copyValue. Any other kind
 * reads the order details fragment's external delivery date value and hands it to a
 * CellLongClickRefThree built from that fragment's presenter. Both branches return true.
 */
package app.order.listeners;

import android.view.View;

import com.ecwid.android.features.order.payment.info.OrderPaymentInfoFragment;
import com.ecwid.android.general.base.BaseFragment;
import com.ecwid.android.general.base.views.OneLineView;
import com.ecwid.android.ui.order.details.view.CellLongClickRefThree;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;

public final class OrderStatusCopyListener implements View.OnLongClickListener {

    public final BaseFragment fragment;
    /**
     * 0 means the fragment is an OrderPaymentInfoFragment and anything else an
     * OrderDetailsFragment; the casts below depend on it.
     */
    public final int kind;

    public OrderStatusCopyListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                OrderPaymentInfoFragment paymentFragment = (OrderPaymentInfoFragment) fragment;
                OneLineView affiliateIdView = paymentFragment.affiliateIdView;

                paymentFragment.copyValue(affiliateIdView, new AffiliateIdLongClickRef(paymentFragment.getPresenter()));
                return true;

            default:
            {
                OrderDetailsFragment detailsFragment = (OrderDetailsFragment)fragment;
                OneLineView externalDeliveryDateView = detailsFragment.externalDeliveryDateView;

                CellLongClickRefThree cellGraph = new CellLongClickRefThree(detailsFragment.getPresenter());

                // Passed on as returned, with no null check here.
                String text = externalDeliveryDateView.getValue();

                cellGraph.invoke(text);
                return true;
            }
        }
    }
}
