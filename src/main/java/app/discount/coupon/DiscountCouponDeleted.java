package app.discount.coupon;

import io.realm.t2_2;

/**
 * Reports that the coupon with this id was deleted.
 */
public final class DiscountCouponDeleted {
    public final long couponId;

    public DiscountCouponDeleted(final long couponId) {
        this.couponId = couponId;
    }

    @Override
    public final String toString() {
        return t2_2.b(new StringBuilder("DiscountCouponDeleted{couponId="), couponId, '}');
    }
}
