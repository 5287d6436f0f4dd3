package app.coupon4;

import io.reactivex.functions.Consumer;

import coupon.sync.CouponsSyncProgress;

/**
 * Turns every sync emission into a CouponsSyncProgress event and ignores the emitted value.
 */
public final class ForwardEventConsumer implements Consumer {
  public final DiscountCouponPresenter presenter;

  public ForwardEventConsumer(DiscountCouponPresenter storeProductPostPresenter) {
    this.presenter = storeProductPostPresenter;
  }

  @Override
  public final void accept(Object o) {
    presenter.postEvent(new CouponsSyncProgress());
  }
}
