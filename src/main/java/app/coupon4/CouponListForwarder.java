/*
 * Posts whatever deleteDiscountCoupon's consumer hands it to the default event bus unchanged,
 * without any cast.
 */
package app.coupon4;

import app.callbacks.Callback;

public final class CouponListForwarder implements Callback {
  public final DiscountCouponPresenter presenter;

  public CouponListForwarder(DiscountCouponPresenter couponPresenter) {
    this.presenter = couponPresenter;
  }

  @Override
  public final void success(Object result) {
    this.presenter.postEvent(result);
  }
}
