/*
 * Tracks the coupon shown by a details presenter and whether its loaded details are complete.
 */
package app.coupons.details;

import app.coupon3.CouponModel;
import app.coupon3.DiscountCouponDetails;

import java.math.BigDecimal;

public final class PresenterState {
    public boolean valid;
    public CouponModel discountCoupon;

    public PresenterState() {
        this.valid = false;
    }

    /**
     * True when a coupon is set and its amount or discount type differs from the given ones.
     */
    public final boolean hasChanged(BigDecimal bigDecimal, CouponModel.CouponDiscountType couponDiscountType) {
        CouponModel discountCoupon = this.discountCoupon;
        // compareTo ignores scale. Stored 10.00 against a given 10 with the same type gives false
        // (unchanged), and with no coupon set the result is also false.
        return (discountCoupon != null) && !((discountCoupon.discount.compareTo(bigDecimal) == 0) && (this.discountCoupon.discountType == couponDiscountType));
    }

    public final void update(DiscountCouponDetails discountCouponDetails) {
        this.discountCoupon = discountCouponDetails == null ? null : discountCouponDetails.coupon;
        // Valid only when details exist, hasCoupon() is true and totalUsed is non-null; a null
        // argument clears the coupon and sets valid to false.
        this.valid = (discountCouponDetails != null) && discountCouponDetails.hasCoupon() && (discountCouponDetails.totalUsed != null);
    }

    @Override
    public final String toString() {
        return "PresenterState{discountCoupon=" + this.discountCoupon + '}';
    }
}
