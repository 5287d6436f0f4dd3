/*
 * Updates one coupon's discount amount and type, for use with DiscountCouponPresenter.loadPage.
 * accept() runs the update through the presenter's repository and sends results to the
 * pending-request callbacks that loadPage supplies.
 */
package app.coupon4;

import java.math.BigDecimal;

import app.coupon3.CouponModel;
import app.coupons.BundleResultConsumer;
import app.coupons.CouponAmountUpdateCallable;
import app.coupons.CouponRepository;
import app.functions.BiResultConsumer;
import app.util2.AsyncExecutor;

public final class LoadCouponBiConsumer implements BiResultConsumer {
  public final DiscountCouponPresenter presenter;
  public final long couponId;
  public final BigDecimal amount;
  public final CouponModel.CouponDiscountType discountType;

  public LoadCouponBiConsumer(DiscountCouponPresenter couponPresenter, long couponId, BigDecimal amount, CouponModel.CouponDiscountType discountType) {
    this.presenter = couponPresenter;
    this.couponId = couponId;
    this.amount = amount;
    this.discountType = discountType;
  }

  @Override
  public final void accept(Object onSuccess, Object onError) {
    CouponRepository repository = this.presenter.repository;
    // The casts require the CouponSuccessCallback and CouponErrorCallback that loadPage passes.
    // Other callbacks throw ClassCastException before the update is submitted.
    AsyncExecutor.executeWithCallbacks(new CouponAmountUpdateCallable(repository, this.couponId, this.amount, this.discountType),
        new BundleResultConsumer((CouponSuccessCallback) onSuccess, this.couponId),
        new app.coupons.CouponErrorForwarder2((CouponErrorCallback) onError, this.couponId));
  }
}
