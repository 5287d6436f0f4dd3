/*
 * Forwards a related-categories update result to the default event bus through the presenter;
 * another payload type throws ClassCastException at the cast.
 */
package app.coupon4;

import app.callbacks.Callback;
import app.coupon.event.CouponRelatedCategoriesUpdated;

public final class CouponRemoveForwarder implements Callback {
  public final DiscountCouponPresenter presenter;

  public CouponRemoveForwarder(DiscountCouponPresenter couponPresenter) {
    this.presenter = couponPresenter;
  }

  @Override
  public final void success(Object successEvent) {
    this.presenter.postEvent((CouponRelatedCategoriesUpdated) successEvent);
  }
}
