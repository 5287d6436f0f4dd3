/*
 * Wraps the Throwable given to accept, together with couponId, in a DiscountCouponDateUpdateError
 * and reports it through errorListener.
 */
package app.coupons;

import app.callbacks.ErrorCallback;
import app.coupon.event.DiscountCouponDateUpdateError;
import functions.ResultConsumer;
import app.coupon4.CouponErrorForwarder3;

public final class ErrorWithIdConsumer implements ResultConsumer {
  public final ErrorCallback errorListener;

  public final long couponId;

  public ErrorWithIdConsumer(
      CouponErrorForwarder3 errorListener, long couponId) {
    this.errorListener = errorListener;
    this.couponId = couponId;
  }

  @Override
  public final void accept(Object data) {
    // Data that is not a Throwable fails the cast before errorListener runs.
    DiscountCouponDateUpdateError error = new DiscountCouponDateUpdateError(couponId, (Throwable) data);
    errorListener.error(error);
  }
}
