/*
 * Holds a coupon id and two loosely typed values that its two methods read differently. accept
 * casts target to a Callback and value to a Collection of related products, then reports
 * CouponRelatedProductsUpdated. get casts target to a CouponRepository and value to a Date. It
 * sends the new expiration date, reloads the coupon and returns its DiscountCouponDetails. An
 * instance works only with the method whose types it was built with; the other method fails its
 * casts.
 */
package app.coupons;

import com.ecwid.android.data.discountcoupons.api.network.DiscountCouponsApi;
import com.ecwid.android.data.discountcoupons.api.network.update.UpdateCouponBody;

import app.callbacks.Callback;
import app.coupon.event.CouponRelatedProductsUpdated;
import functions.ResultConsumer;
import functions.ThrowingSupplier;

import java.io.IOException;
import java.util.Collection;
import java.util.Date;

public final class CouponUpdateTask implements ResultConsumer, ThrowingSupplier {
  public final Object target;
  public final long couponId;
  public final Object value;

  public CouponUpdateTask(long couponId, Object target, Object value) {
    this.target = target;
    this.couponId = couponId;
    this.value = value;
  }

  @Override
  public final void accept(Object data) {
    Callback callback = (Callback) target;
    Collection relatedProducts = (Collection) value;
    callback.success(new CouponRelatedProductsUpdated(couponId, relatedProducts));
  }

  @Override
  public final Object get() throws IOException {
    CouponRepository repository = (CouponRepository) target;
    Date expirationDate = (Date) value;
    DiscountCouponsApi.CouponUpdates updates = repository.couponApi.getUpdates();
    updates.update(couponId, UpdateCouponBody.Companion.expirationDate(expirationDate));
    repository.fetcher.fetchCoupon(couponId);
    return repository.totalsProvider.create(couponId);
  }
}
