/*
 * Forwards a coupon deletion result to the default event bus through the presenter; another
 * payload type throws ClassCastException at the cast.
 */
package app.coupon4;

import app.callbacks.Callback;
import app.discount.coupon.DiscountCouponDeleted;

public final class CouponSuccessForwarder2 implements Callback {
  public final DiscountCouponPresenter presenter;

  public CouponSuccessForwarder2(DiscountCouponPresenter couponPresenter) {
    this.presenter = couponPresenter;
  }

  @Override
  public final void success(Object successEvent) {
    this.presenter.postEvent((DiscountCouponDeleted) successEvent);
  }
}
