package app.coupon4;

import io.reactivex.functions.Action;

import coupon.sync.CouponsSyncComplete;

/**
 * Posts CouponsSyncComplete only when the sync stream completes normally; errors go to
 * ErrorOrAcceptConsumer instead.
 */
public final class PostCompletedAction implements Action {
  public final DiscountCouponPresenter presenter;

  public PostCompletedAction(DiscountCouponPresenter storeProductPostPresenter) {
    this.presenter = storeProductPostPresenter;
  }

  @Override
  public final void run() {
    presenter.postEvent(new CouponsSyncComplete());
  }
}
