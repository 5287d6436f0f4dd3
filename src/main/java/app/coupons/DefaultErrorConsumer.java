/*
 * Wraps the Throwable given to accept, together with couponId, in a
 * CouponDiscountAndTypeUpdateError and reports it through errorListener.
 */
package app.coupons;

import app.callbacks.ErrorCallback;
import app.coupon.event.CouponDiscountAndTypeUpdateError;
import functions.ResultConsumer;
import app.coupon4.CouponErrorForwarder;

public final class DefaultErrorConsumer implements ResultConsumer {
  public final ErrorCallback errorListener;
  public final long couponId;

  public DefaultErrorConsumer(CouponErrorForwarder errorListener,
                       long couponId) {
    this.errorListener = errorListener;
    this.couponId = couponId;
  }

  @Override
  public final void accept(Object data) {
    // Data that is not a Throwable fails the cast before errorListener runs.
    CouponDiscountAndTypeUpdateError error = new CouponDiscountAndTypeUpdateError(couponId, (Throwable) data);
    errorListener.error(error);
  }
}
