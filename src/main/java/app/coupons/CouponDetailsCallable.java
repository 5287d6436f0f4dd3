package app.coupons;

import app.coupon3.DiscountCouponDetails;
import functions.ThrowingSupplier;

/**
 * Reads the stored details of one coupon. When the coupon is not stored, the given action runs
 * (the presenter's CouponRefreshRunnable, which posts CouponSyncRequiresNetwork) and the empty
 * details are still returned. Written from its caller, DiscountCouponPresenter.
 */
public final class CouponDetailsCallable implements ThrowingSupplier {
    public final long couponId;
    public final CouponRepository repository;
    public final Runnable onNotStored;

    public CouponDetailsCallable(long couponId, CouponRepository repository, Runnable onNotStored) {
        this.couponId = couponId;
        this.repository = repository;
        this.onNotStored = onNotStored;
    }

    @Override
    public Object get() {
        DiscountCouponDetails details = repository.totalsProvider.create(couponId);
        if (!details.hasCoupon()) {
            onNotStored.run();
        }
        return details;
    }
}
