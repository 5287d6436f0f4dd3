/*
 * Wraps the Throwable given to accept, together with couponId, in a
 * DiscountCouponStatusUpdateError and reports it through errorListener.
 */
package app.coupons;

import app.callbacks.ErrorCallback;
import app.coupon.event.DiscountCouponStatusUpdateError;
import functions.ResultConsumer;
import app.coupon4.CouponErrorCallback;

public final class CouponErrorForwarder implements ResultConsumer {
  public final ErrorCallback errorListener;
  public final long couponId;

  public CouponErrorForwarder(CouponErrorCallback errorListener, long couponId) {
    this.errorListener = errorListener;
    this.couponId = couponId;
  }

  @Override
  public final void accept(Object data) {
    // Data that is not a Throwable fails the cast before the listener is called.
    DiscountCouponStatusUpdateError error = new DiscountCouponStatusUpdateError(couponId, (Throwable) data);
    errorListener.error(error);
  }
}
