package app.coupons;

import functions.ThrowingSupplier;
import com.ecwid.android.data.discountcoupons.api.network.DiscountCouponsApi;
import com.ecwid.android.data.discountcoupons.api.network.update.UpdateCouponBody;

import java.io.IOException;

/**
 * Sends the new coupon code, fetches that coupon again, then returns the totals for it.
 */
public final class CouponRefreshLoader implements ThrowingSupplier {
    public final CouponRepository owner;
    public final long couponId;
    public final String json;

    public CouponRefreshLoader(CouponRepository owner, long couponId, String json) {
        this.owner = owner;
        this.couponId = couponId;
        this.json = json;
    }

    @Override
    public final Object get() throws IOException {
        long idValue = this.couponId;
        Long couponId = Long.valueOf(idValue);
        CouponRepository repository = this.owner.updater.repository;
        DiscountCouponsApi.ExpirationClearer expirationClearer = repository.couponApi.getExpiration();
        UpdateCouponBody.Companion.getClass();
        // If update throws, the IOException propagates, and neither the refetch nor the totals
        // read runs.
        expirationClearer.update(couponId, UpdateCouponBody.Companion.code(this.json));
        // The stored coupon is replaced by a fresh copy only after the update succeeded, and before
        // the totals are read.
        repository.fetcher.fetchCoupon(idValue);
        return repository.totalsProvider.create(idValue);
    }
}
