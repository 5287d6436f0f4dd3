/*
 * Clears one coupon's expiration on the server, reloads that coupon into the coupon store, and
 * returns its DiscountCouponDetails with the total spent in stored orders.
 */
package app.coupons;

import com.ecwid.android.data.discountcoupons.api.network.ClearExpirationLambda;
import com.ecwid.android.data.discountcoupons.api.network.DiscountCouponsApi;

import functions.ThrowingSupplier;
import app.util2.RetrofitCallUtils;

import java.io.IOException;

public final class CouponUpdateCallable implements ThrowingSupplier {
  public final CouponRepository repository;

  public final long couponId;

  public CouponUpdateCallable(CouponRepository repository, long couponId) {
    this.repository = repository;
    this.couponId = couponId;
  }

  @Override
  public final Object get() throws IOException {
    DiscountCouponsApi api = repository.couponApi;
    DiscountCouponsApi.CouponUpdates updates = api.getUpdates();
    // If this call throws, the reload and the totals are skipped.
    RetrofitCallUtils.executeCall(new ClearExpirationLambda(api, couponId, updates));
    repository.fetcher.fetchCoupon(couponId);
    return repository.totalsProvider.create(couponId);
  }
}
