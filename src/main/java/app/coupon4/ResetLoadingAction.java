/*
 * Clears the presenter's loading flag when the sync stream terminates, so subscribeToEvents can
 * start another sync.
 */
package app.coupon4;

import io.reactivex.functions.Action;

public final class ResetLoadingAction implements Action {
  public final DiscountCouponPresenter presenter;

  public ResetLoadingAction(DiscountCouponPresenter storeProductPostPresenter) {
    this.presenter = storeProductPostPresenter;
  }

  @Override
  public final void run() {
    presenter.loading.set(false);
  }
}
