/*
 * Sends a discount amount and type change for one coupon, reloads that coupon from the server into
 * the coupon store, and returns its DiscountCouponDetails with the total spent in stored orders.
 * The steps run in order on the calling thread, and an exception from any step skips the ones
 * after it.
 */
package app.coupons;

import com.ecwid.android.data.discountcoupons.api.network.DiscountCouponsApi;
import com.ecwid.android.data.discountcoupons.api.network.update.UpdateCouponBody;

import functions.ThrowingSupplier;
import app.coupon3.CouponModel;

import java.io.IOException;
import java.math.BigDecimal;

public final class CouponAmountUpdateCallable implements ThrowingSupplier {
  public final CouponRepository repository;

  public final long couponId;

  public final BigDecimal amount;

  public final CouponModel.CouponDiscountType discountType;

  public CouponAmountUpdateCallable(
      CouponRepository repository,
      long couponId,
      BigDecimal amount,
      CouponModel.CouponDiscountType discountType) {
    this.repository = repository;
    this.couponId = couponId;
    this.amount = amount;
    this.discountType = discountType;
  }

  @Override
  public final Object get() throws IOException {
    long couponId = this.couponId;
    DiscountCouponsApi.CouponUpdates updates = repository.couponApi.getUpdates();
    updates.update(couponId, UpdateCouponBody.Companion.discount(amount, discountType));
    // Reloading before create() makes the details use the server's copy of the coupon rather than
    // the previously stored one.
    repository.fetcher.fetchCoupon(couponId);
    return repository.totalsProvider.create(couponId);
  }
}
