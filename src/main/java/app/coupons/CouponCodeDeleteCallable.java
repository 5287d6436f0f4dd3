package app.coupons;

import com.ecwid.android.data.discountcoupons.api.network.update.UpdateCouponBody;

import functions.ThrowingSupplier;

import java.io.IOException;

/**
 * Saves the private note of one coupon (the coupon's name) on the server, fetches the coupon
 * again and returns its details. Written from its caller, the private note save
 * (CouponDeleteBiConsumer), which passes kind 0.
 */
public final class CouponCodeDeleteCallable implements ThrowingSupplier {
    public final CouponRepository repository;
    public final long couponId;
    public final String note;
    public final int kind;

    public CouponCodeDeleteCallable(CouponRepository repository, long couponId, String note, int kind) {
        this.repository = repository;
        this.couponId = couponId;
        this.note = note;
        this.kind = kind;
    }

    @Override
    public final Object get() throws IOException {
        repository.couponApi.getUpdates().update(couponId, UpdateCouponBody.Companion.name(note));
        repository.fetcher.fetchCoupon(couponId);
        return repository.totalsProvider.create(couponId);
    }
}
