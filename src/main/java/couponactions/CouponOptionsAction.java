/*
 * Listener for a coupon row's pause button. It asks the presenter's networkState to set the
 * clicked coupon's status to PAUSED.
 */
package couponactions;

import app.coupon3.CouponModel;
import app.retry.CouponListPresenter;
import com.ecwid.android.discountcoupons.couponslist.view.CouponsListAdapter;
import orderview.OrderViewItem;

/** The pause button of a coupon row: pauses that coupon. */
public final class CouponOptionsAction implements CouponsListAdapter.ItemActionListener {
    public final CouponListPresenter presenter;

    public CouponOptionsAction(CouponListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemAction(CouponModel coupon) {
        // Only the coupon's id goes with the new status and the LIST view mode, so none of the
        // row's other fields are sent.
        presenter.networkState.updateDiscountCoupon(coupon.id, CouponModel.CouponStatus.PAUSED, OrderViewItem.ViewMode.LIST);
    }
}
