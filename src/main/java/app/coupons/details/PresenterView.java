/*
 * View contract for the coupon screen: show a customers type, show a uses limit, or hide the
 * result.
 */
package app.coupons.details;

import app.coupon3.CouponModel;

public interface PresenterView {

    void showCoupon(CouponModel.CouponCustomersType couponCustomersType);
    void showPrice(CouponModel.CouponUsesLimit couponUsesLimit);
    void hideResult();

}
