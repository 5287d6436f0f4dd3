/*
 * Forwards a customers-type update result to the default event bus through the presenter; another
 * payload type throws ClassCastException at the cast.
 */
package app.coupon4;

import app.callbacks.Callback;
import app.coupon.event.DiscountCouponCustomersTypeUpdated;

public final class CouponSuccessForwarder implements Callback {
  public final DiscountCouponPresenter presenter;

  public CouponSuccessForwarder(DiscountCouponPresenter couponPresenter) {
    this.presenter = couponPresenter;
  }

  @Override
  public final void success(Object successEvent) {
    this.presenter.postEvent((DiscountCouponCustomersTypeUpdated) successEvent);
  }
}
