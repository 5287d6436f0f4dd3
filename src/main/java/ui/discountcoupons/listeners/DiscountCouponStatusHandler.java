/*
 * Applies a coupon status picked from a list. invoke receives the chosen index and looks up the
 * status in CouponStyles.statuses. For ACTIVE or PAUSED it asks the presenter's repository to
 * update the coupon's status with the DETAILS view mode. The current status comes from the
 * presenter's state, and an ID source is needed to name the coupon. Any other status does nothing,
 * and every call returns Unit.
 */
package ui.discountcoupons.listeners;

import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.coupon3.CouponModel;
import app.coupon6.CouponStyles;
import app.coupons.details.DiscountCouponDetailsPresenter;
import orderview.OrderViewItem;

public final class DiscountCouponStatusHandler implements Function1 {
    public final DiscountCouponDetailsFragment fragment;

    public DiscountCouponStatusHandler(DiscountCouponDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AccountItem couponItem;
        // obj must be a non-null Integer: unboxing null throws NullPointerException, and any other
        // type throws ClassCastException.
        int index = (Integer) obj;
        int value = DiscountCouponDetailsFragment.DEFAULT_VALUE;
        fragment.getClass();
        CouponModel.CouponStatus couponStatus = CouponStyles.statuses.get(index);
        boolean alreadyInStatus = false;
        // Only request a status change when the coupon is not already in the chosen status
        switch (couponStatus) {
            case ACTIVE:
                DiscountCouponDetailsPresenter discountCouponDetailsPresenter = fragment.presenter;
                discountCouponDetailsPresenter.getClass();
                CouponModel couponModel = discountCouponDetailsPresenter.getState().discountCoupon;
                // A missing coupon in the state counts as not already in that status, so the
                // update still goes ahead if an ID exists. For example, with a PAUSED coupon in
                // the state, an ACTIVE pick and an ID source present, this calls
                // updateDiscountCoupon(id, ACTIVE, DETAILS).
                if (couponModel != null && couponModel.status == CouponModel.CouponStatus.ACTIVE) {
                    alreadyInStatus = true;
                }
                // The assignment inside the condition runs only when alreadyInStatus is false, so
                // getIdSource is not called for a choice that changes nothing.
                if (alreadyInStatus || (couponItem = discountCouponDetailsPresenter.getIdSource()) == null) {
                    break;
                }
                discountCouponDetailsPresenter.getRepository().updateDiscountCoupon(couponItem.getCouponId(), CouponModel.CouponStatus.ACTIVE, OrderViewItem.ViewMode.DETAILS);
                break;
            case PAUSED:
                DiscountCouponDetailsPresenter discountCouponDetailsPresenter2 = fragment.presenter;
                discountCouponDetailsPresenter2.getClass();
                CouponModel couponModel2 = discountCouponDetailsPresenter2.getState().discountCoupon;
                if (couponModel2 != null && couponModel2.status == CouponModel.CouponStatus.PAUSED) {
                    alreadyInStatus = true;
                }
                if (alreadyInStatus || (couponItem = discountCouponDetailsPresenter2.getIdSource()) == null) {
                    break;
                }
                discountCouponDetailsPresenter2.getRepository().updateDiscountCoupon(couponItem.getCouponId(), CouponModel.CouponStatus.PAUSED, OrderViewItem.ViewMode.DETAILS);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

}
