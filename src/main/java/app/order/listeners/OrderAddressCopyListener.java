/*
 * Handles a long click for one of two order screens, picked by kind. With kind 0 the fragment is
 * an OrderPaymentInfoFragment, and the address view's text, when present, goes to a
 * BillingInfoLongClickRef built from its presenter. Any other kind treats the fragment as an
 * OrderDetailsFragment. The order's creation date is formatted and copied through ClipboardHelper,
 * then the presenter's view, if any, is told to show its empty state. Every path returns true, so
 * the long click always counts as consumed.
 */
package app.order.listeners;

import android.view.View;

import app.map.OrderDetailsPresenter;
import app.order.events.OrderDetails;
import app.orderdetails.listeners.OrderDetailsView;
import app.orderformat.AppFormatters;
import clipboard.ClipboardHelper;
import com.ecwid.android.features.order.payment.info.OrderPaymentInfoFragment;
import com.ecwid.android.general.base.BaseFragment;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import com.ecwid.android.ui.widgets.OrderAddressView;

import java.util.Date;

public final class OrderAddressCopyListener implements View.OnLongClickListener {

    public final BaseFragment fragment;
    /**
     * Selects the branch in onLongClick and so the type the fragment is cast to; a fragment of the
     * wrong type throws ClassCastException at the cast.
     */
    public final int kind;

    public OrderAddressCopyListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
            {
                OrderPaymentInfoFragment paymentFragment = (OrderPaymentInfoFragment)fragment;


                BillingInfoLongClickRef copyAction = new BillingInfoLongClickRef(paymentFragment.getPresenter());

                OrderAddressView addressView = paymentFragment.addressView;
                String addressText = addressView.getAddressText();
                // A null address copies nothing, yet the long click is still reported as consumed.
                if (addressText != null) {
                    copyAction.invoke(addressText);

                    return true;
                }

                return true;
            }
            default:
            {
                OrderDetailsFragment detailsFragment = (OrderDetailsFragment)fragment;
                OrderDetailsFragment.Companion companion = OrderDetailsFragment.Companion;
                OrderDetailsPresenter presenter = detailsFragment.getPresenter();
                OrderDetails order = presenter.getOrder();
                // A missing order or missing date only skips the copy; the empty-state call below
                // runs either way.
                if (order != null) {
                    Date orderDate = order.getOrder().getCreatedDate();
                    if (orderDate != null) {
                        String orderDateText = AppFormatters.dateFormatter.format(orderDate);

                        // The formatted date is passed as both arguments.
                        ClipboardHelper.copyText(orderDateText, orderDateText);
                    }
                }

                OrderDetailsView detailsView = presenter.getView();
                if (detailsView != null) {
                    detailsView.showEmptyState();
                }

                return true;
            }
        }
    }
}
