/*
 * Wraps the DiscountCouponDetails passed to accept, together with couponId, in a
 * CouponDiscountAndTypeUpdated and hands it to listener's success.
 */
package app.coupons;

import app.callbacks.Callback;
import app.coupon.event.CouponDiscountAndTypeUpdated;
import functions.ResultConsumer;
import app.coupon4.CouponSuccessCallback;
import app.coupon3.DiscountCouponDetails;

public final class BundleResultConsumer implements ResultConsumer {
  public final Callback listener;
  public final long couponId;

  public BundleResultConsumer(CouponSuccessCallback listener, long couponId) {
    this.listener = listener;
    this.couponId = couponId;
  }

  @Override
  public final void accept(Object data) {
    // Data that is not DiscountCouponDetails fails this cast before the listener is called.
    CouponDiscountAndTypeUpdated result = new CouponDiscountAndTypeUpdated(couponId, (DiscountCouponDetails) data);
    listener.success(result);
  }
}
