/*
 * Forwards a customers-type update failure to the default event bus through the presenter; any
 * other payload type throws ClassCastException at the cast.
 */
package app.coupon4;

import app.callbacks.ErrorCallback;
import app.coupon.event.DiscountCouponCustomersTypeUpdateError;

public final class CouponErrorForwarder2 implements ErrorCallback {
  public final DiscountCouponPresenter presenter;

  public CouponErrorForwarder2(DiscountCouponPresenter couponPresenter) {
    this.presenter = couponPresenter;
  }

  @Override
  public final void error(Object errorEvent) {
    this.presenter.postEvent((DiscountCouponCustomersTypeUpdateError) errorEvent);
  }
}
