/*
 * Reports a status change whatever result it is given: accept passes listener a
 * DiscountCouponStatusUpdated built from couponId and the status given to the constructor.
 */
package app.coupons;

import app.callbacks.Callback;
import app.coupon.event.DiscountCouponStatusUpdated;
import functions.ResultConsumer;
import app.coupon4.CouponSuccessCallback;
import app.coupon3.CouponModel;

public final class BooleanResultConsumer implements ResultConsumer {
  public final Callback listener;
  public final long couponId;
  public final CouponModel.CouponStatus query;

  public BooleanResultConsumer(CouponSuccessCallback listener, long couponId, CouponModel.CouponStatus query) {
    this.listener = listener;
    this.couponId = couponId;
    this.query = query;
  }

  @Override
  public final void accept(Object data) {
    // The data argument is discarded, so the event carries only the constructor's values.
    DiscountCouponStatusUpdated result = new DiscountCouponStatusUpdated(couponId, query);
    listener.success(result);
  }
}
