/*
 * Caches and republishes coupon details after a details load succeeds. removeDiscountCoupon builds
 * one per coupon id and hands it to both handlers of its load. On success it stores the coupon in
 * the presenter's couponCache, where getCouponObservable and later removeDiscountCoupon calls look
 * it up.
 */
package app.coupon4;

import app.cache.KeyedCache;
import app.callbacks.Callback;
import app.coupon3.CouponModel;
import app.coupon3.DiscountCouponDetails;

public final class CouponCacheSuccessConsumer implements Callback {
  public final DiscountCouponPresenter presenter;
  public final long couponId;

  public CouponCacheSuccessConsumer(DiscountCouponPresenter couponPresenter, long couponId) {
    this.presenter = couponPresenter;
    this.couponId = couponId;
  }

  @Override
  public final void success(Object successEvent) {
    DiscountCouponDetails details = (DiscountCouponDetails) successEvent;
    DiscountCouponPresenter self = presenter;
    boolean hasCoupon = details.hasCoupon();
    // Details without a coupon are not cached, so any older entry for this id stays. They are
    // still posted below.
    if (hasCoupon) {
      long id = couponId;
      Long key = id;
      CouponModel coupon = details.coupon;
      CouponDetailsState couponDetailsState = new CouponDetailsState(coupon);
      KeyedCache couponCache = self.couponCache;
      couponCache.put(key, couponDetailsState);
    }
    self.postEvent(details);
  }
}
