package app.coupons;

import app.callbacks.Callback;
import app.coupon3.CouponModel;
import functions.ResultConsumer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the categories and products a coupon filter names and hands them, joined by
 * CouponListCombiner into DiscountCouponCatalogLimits, to the listener on the main thread.
 * Written from its caller, DiscountCouponPresenter.deleteDiscountCoupon (the catalog limits load).
 */
public final class CouponDeleteConsumer implements ResultConsumer {
    public final CouponRepository repository;
    public final Long couponId;
    public final Callback listener;

    public CouponDeleteConsumer(CouponRepository repository, Long couponId, Callback listener) {
        this.repository = repository;
        this.couponId = couponId;
        this.listener = listener;
    }

    @Override
    public void accept(Object data) {
        CouponModel.CouponFilter filter = (CouponModel.CouponFilter) data;
        Single.zip(
                Single.fromCallable(new CouponsByCategoryCallable(repository, filter)),
                Single.fromCallable(new CouponIdsCallable(repository, filter)),
                new CouponListCombiner(couponId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Like AsyncExecutor.execute without an error consumer, a failed load reports nothing.
            .subscribe(listener::success, error -> { });
    }
}
