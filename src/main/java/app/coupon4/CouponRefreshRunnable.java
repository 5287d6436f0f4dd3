/*
 * Posts CouponSyncRequiresNetwork for one coupon id when run; removeDiscountCoupon hands it to
 * CouponDetailsCallable along with the repository.
 */
package app.coupon4;

import coupon.sync.CouponSyncRequiresNetwork;

public final class CouponRefreshRunnable implements Runnable {
  public final DiscountCouponPresenter presenter;
  public final long couponId;

  public CouponRefreshRunnable(DiscountCouponPresenter couponPresenter, long couponId) {
    this.presenter = couponPresenter;
    this.couponId = couponId;
  }

  @Override
  public final void run() {
    presenter.postEvent(new CouponSyncRequiresNetwork(couponId));
  }
}
