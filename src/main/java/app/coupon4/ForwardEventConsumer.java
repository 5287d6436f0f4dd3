package app.coupon4;

import io.reactivex.functions.Consumer;

import coupon.sync.CouponSyncFinished;

/**
 * Turns every sync emission into a CouponSyncFinished event and ignores the emitted value.
 */
public final class ForwardEventConsumer implements Consumer {
  public final DiscountCouponPresenter presenter;

  public ForwardEventConsumer(DiscountCouponPresenter storeProductPostPresenter) {
    this.presenter = storeProductPostPresenter;
  }

  @Override
  public final void accept(Object o) {
    presenter.postEvent(new CouponSyncFinished());
  }
}
