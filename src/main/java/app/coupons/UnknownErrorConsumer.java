/*
 * Wraps any Throwable from a failed stream in a DiscountCouponDeleteException with status UNKNOWN
 * and the Throwable attached, then passes it to errorListener.
 */
package app.coupons;

import app.callbacks.ErrorCallback;
import app.coupon5.DiscountCouponDeleteException;
import io.reactivex.functions.Consumer;
import app.coupon4.CouponIdErrorForwarder;
import app.status.ResponseStatus;

public final class UnknownErrorConsumer implements Consumer {
  public final ErrorCallback errorListener;

  public UnknownErrorConsumer(CouponIdErrorForwarder errorListener) {
    this.errorListener = errorListener;
  }

  @Override
  public final void accept(Object data) {
    Throwable error = (Throwable) data;
    DiscountCouponDeleteException wrapped = new DiscountCouponDeleteException(error, ResponseStatus.UNKNOWN);
    errorListener.error(wrapped);
  }
}
