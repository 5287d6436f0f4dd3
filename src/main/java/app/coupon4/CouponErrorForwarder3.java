/*
 * Forwards a date update failure to the default event bus through the presenter; any other payload
 * type throws ClassCastException at the cast.
 */
package app.coupon4;

import app.callbacks.ErrorCallback;
import app.coupon.event.DiscountCouponDateUpdateError;

public final class CouponErrorForwarder3 implements ErrorCallback {
  public final DiscountCouponPresenter presenter;

  public CouponErrorForwarder3(DiscountCouponPresenter couponPresenter) {
    this.presenter = couponPresenter;
  }

  @Override
  public final void error(Object errorEvent) {
    this.presenter.postEvent((DiscountCouponDateUpdateError) errorEvent);
  }
}
