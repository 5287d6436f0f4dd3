/*
 * Forwards a discount-and-type update failure to the default event bus through the presenter; any
 * other payload type throws ClassCastException at the cast.
 */
package app.coupon4;

import app.callbacks.ErrorCallback;
import app.coupon.event.CouponDiscountAndTypeUpdateError;

public final class CouponErrorForwarder implements ErrorCallback {
  public final DiscountCouponPresenter presenter;

  public CouponErrorForwarder(DiscountCouponPresenter storeProductPostPresenter) {
    this.presenter = storeProductPostPresenter;
  }

  @Override
  public final void error(Object errorEvent) {
    this.presenter.postEvent((CouponDiscountAndTypeUpdateError) errorEvent);
  }
}
