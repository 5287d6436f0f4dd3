/*
 * Long-click handler whose kind picks the fragment type and the value copied. Kind 0 passes the
 * payment fragment's billing address view and an AffiliateIdLongClickRef to copyValue. Any other
 * kind takes the order details fragment's external order id value and hands it to a
 * CellLongClickRefOne built from its presenter. Both branches return true, so the long click is
 * consumed.
 */
package app.order.listeners;

import android.view.View;

import com.ecwid.android.features.order.payment.info.OrderPaymentInfoFragment;
import com.ecwid.android.general.base.BaseFragment;
import com.ecwid.android.general.base.views.OneLineView;
import com.ecwid.android.ui.order.details.view.CellLongClickRefOne;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;

public final class PaymentValueCopyListener implements View.OnLongClickListener {

    public final BaseFragment fragment;
    /**
     * 0 pairs with an OrderPaymentInfoFragment and anything else with an OrderDetailsFragment; the
     * wrong pairing fails at the cast.
     */
    public final int kind;

    public PaymentValueCopyListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                OrderPaymentInfoFragment paymentFragment = (OrderPaymentInfoFragment) fragment;
                OneLineView billingAddressView = paymentFragment.billingAddressView;

                paymentFragment.copyValue(billingAddressView, new AffiliateIdLongClickRef(paymentFragment.getPresenter()));
                return true;

            default:
            {
                OrderDetailsFragment detailsFragment = (OrderDetailsFragment)fragment;
                OneLineView externalNumberView = detailsFragment.externalOrderIdView;

                CellLongClickRefOne cellGraph = new CellLongClickRefOne(detailsFragment.getPresenter());

                String text = externalNumberView.getValue();

                cellGraph.invoke(text);

                return true;
            }
        }
    }
}
