/*
 * Forwards a uses-limit update failure to the default event bus through the presenter; any other
 * payload type throws ClassCastException at the cast.
 */
package app.coupon4;

import app.callbacks.ErrorCallback;
import app.coupon.event.DiscountCouponUsesLimitUpdateError;

public final class CouponErrorForwarder4 implements ErrorCallback {
  public final DiscountCouponPresenter presenter;

  public CouponErrorForwarder4(DiscountCouponPresenter couponPresenter) {
    this.presenter = couponPresenter;
  }

  @Override
  public final void error(Object errorEvent) {
    this.presenter.postEvent((DiscountCouponUsesLimitUpdateError) errorEvent);
  }
}
