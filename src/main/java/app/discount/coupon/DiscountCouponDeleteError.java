/*
 * Carries the id of a coupon whose deletion failed, together with the failure, as an immutable
 * value whose toString names both.
 */
package app.discount.coupon;

import app.util.ComponentHelper;

public final class DiscountCouponDeleteError {
    public final long couponId;
    public final Throwable error;

    public DiscountCouponDeleteError(final long couponId, final Throwable error) {
        this.couponId = couponId;
        this.error = error;
    }

    @Override
    public final String toString() {
        return ComponentHelper.appendThrowable(new StringBuilder("DiscountCouponDeleteError{couponId=").append(couponId).append(", error="), error, '}');
    }
}
