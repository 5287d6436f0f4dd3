/*
 * Serves two unrelated jobs, and what receiver and payload mean depends on which method is called.
 * get() treats receiver as a CouponRepository and payload as a collection, then applies that
 * collection to the coupon through the repository's updater. accept() treats receiver as the
 * presenter and payload as a coupon code, then starts a refresh load. An instance therefore works
 * only with the method that matches how it was built.
 */
package app.coupon4;

import java.io.IOException;
import java.util.Collection;

import app.bridge.DelegatingListener;
import app.callbacks.Callback;
import app.coupons.CouponErrorEmitter;
import app.coupons.CouponRepository;
import app.coupons.CouponCollectionUpdater;
import app.coupons.CouponRefreshLoader;
import app.functions.BiResultConsumer;
import functions.ThrowingSupplier;
import app.update.CouponUpdateRequest;
import app.util2.AsyncExecutor;

public final class CouponFetchCallable implements ThrowingSupplier, BiResultConsumer {
  public final Object payload;
  public final Object receiver;
  public final long couponId;

  public CouponFetchCallable(long couponId, Object receiver, Object payload) {
    this.receiver = receiver;
    this.couponId = couponId;
    this.payload = payload;
  }

  @Override
  public final Object get() throws Exception {
    CouponRepository repository = (CouponRepository) this.receiver;
    Collection items = (Collection) this.payload;
    CouponRepository.CouponUpdater updater = repository.updater;
    CouponCollectionUpdater collectionUpdater = new CouponCollectionUpdater(updater, items);
    CouponUpdateRequest updateRequest = new CouponUpdateRequest(items);
    // The same collection feeds both the collection updater and the update request, and the
    // updater's result is returned to the caller.
    return updater.applyUpdate(couponId, collectionUpdater, updateRequest);
  }

  @Override
  public final void accept(Object onSuccess, Object onError) {
    DiscountCouponPresenter self = (DiscountCouponPresenter) this.receiver;
    String code = (String) this.payload;
    Callback successCallback = (Callback) onSuccess;
    // The error side must be the CouponErrorCallback that loadPage passes, or the cast throws
    // before any load starts.
    CouponErrorCallback errorCallback = (CouponErrorCallback) onError;
    CouponRepository repository = self.repository;
    long id = this.couponId;
    AsyncExecutor.executeWithCallbacks(new CouponRefreshLoader(repository, id, code),
        new DelegatingListener(successCallback),
        new CouponErrorEmitter(errorCallback, id));
  }
}
