/*
 * Defers a lookup of one coupon id in the repository's coupon store until get is called, so each
 * get performs a new lookup.
 */
package app.coupons;

import functions.ValueSupplier;

public final class CouponFetcher implements ValueSupplier {
    public final CouponRepository owner;
    public final Long couponId;

    public CouponFetcher(CouponRepository owner, Long couponId) {
        this.owner = owner;
        this.couponId = couponId;
    }

    @Override
    public final Object get() {
        return owner.couponStore.findByCouponId(this.couponId);
    }
}
