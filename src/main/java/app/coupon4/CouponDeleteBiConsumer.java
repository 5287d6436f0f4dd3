/*
 * Starts deleting a coupon by its code and sends the outcome into the presenter's pending-request
 * callbacks. It is meant for DiscountCouponPresenter.loadPage, which supplies a
 * CouponSuccessCallback and a CouponErrorCallback to accept.
 */
package app.coupon4;

import app.callbacks.Callback;
import app.callbacks.ErrorCallback;
import app.coupons.CouponCodeDeleteCallable;
import app.coupons.CouponDeleteErrorConsumer;
import app.coupons.CouponRepository;
import app.functions.BiResultConsumer;
import app.listeners.ViewUpdateListener;
import app.util2.AsyncExecutor;

public final class CouponDeleteBiConsumer implements BiResultConsumer<Callback<Object>, ErrorCallback<Object>> {
  public final DiscountCouponPresenter presenter;
  public final long couponId;
  public final String couponCode;

  public CouponDeleteBiConsumer(DiscountCouponPresenter couponPresenter, long couponId, String couponCode) {
    this.presenter = couponPresenter;
    this.couponId = couponId;
    this.couponCode = couponCode;
  }

  @Override
  public final void accept(Callback<Object> onSuccess, ErrorCallback<Object> onError) {
    long id = this.couponId;
    String code = this.couponCode;
    Callback successCallback = onSuccess;
    // The cast requires the CouponErrorCallback that loadPage supplies. Any other ErrorCallback
    // throws ClassCastException before the delete is submitted.
    CouponErrorCallback errorCallback = (CouponErrorCallback) onError;
    CouponRepository repository = this.presenter.repository;
    AsyncExecutor.executeWithCallbacks(new CouponCodeDeleteCallable(repository, id, code, 0),
        new ViewUpdateListener(successCallback, 2),
        new CouponDeleteErrorConsumer(errorCallback, id));
  }
}
