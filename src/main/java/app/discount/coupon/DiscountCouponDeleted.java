/*
 * Immutable result saying that the coupon with the given id was deleted; toString renders it as
 * DiscountCouponDeleted{couponId=42}.
 */
package app.discount.coupon;


public final class DiscountCouponDeleted {
    public final long couponId;

    public DiscountCouponDeleted(final long couponId) {
        this.couponId = couponId;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DiscountCouponDeleted{couponId=").append(couponId).append('}').toString();
    }
}
