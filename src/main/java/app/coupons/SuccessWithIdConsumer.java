/*
 * Ignores the value given to accept and reports a DiscountCouponDeleted event for couponId through
 * listener.
 */
package app.coupons;

import app.callbacks.Callback;
import app.discount.coupon.DiscountCouponDeleted;
import functions.ResultConsumer;
import app.coupon4.CouponSuccessForwarder2;

public final class SuccessWithIdConsumer implements ResultConsumer {
  public final Callback listener;
  public final long couponId;

  public SuccessWithIdConsumer(CouponSuccessForwarder2 listener, long couponId) {
    this.listener = listener;
    this.couponId = couponId;
  }

  @Override
  public final void accept(Object data) {
    // Only the id from the constructor reaches the event.
    DiscountCouponDeleted result = new DiscountCouponDeleted(couponId);
    listener.success(result);
  }
}
