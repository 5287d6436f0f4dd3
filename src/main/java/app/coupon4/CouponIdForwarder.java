/*
 * Receives the new coupon's id from addDiscountCoupon's create chain and posts it, wrapped in a
 * TimestampHolder, to the default event bus.
 */
package app.coupon4;

import app.callbacks.Callback;
import app.coupon5.TimestampHolder;

public final class CouponIdForwarder implements Callback {
  public final DiscountCouponPresenter presenter;

  public CouponIdForwarder(DiscountCouponPresenter couponPresenter) {
    this.presenter = couponPresenter;
  }

  @Override
  public final void success(Object result) {
    Long id = (Long) result;
    presenter.postEvent(new TimestampHolder(id));
  }
}
