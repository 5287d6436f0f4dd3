/*
 * Receives the error side of addDiscountCoupon's create chain and forwards it, cast to
 * DiscountCouponDeleteException, to the default event bus.
 */
package app.coupon4;

import app.callbacks.ErrorCallback;
import app.coupon5.DiscountCouponDeleteException;

public final class CouponIdErrorForwarder implements ErrorCallback {
  public final DiscountCouponPresenter presenter;

  public CouponIdErrorForwarder(DiscountCouponPresenter couponPresenter) {
    this.presenter = couponPresenter;
  }

  @Override
  public final void error(Object errorEvent) {
    this.presenter.postEvent((DiscountCouponDeleteException) errorEvent);
  }
}
