/*
 * Loads one page of the coupon list for the presenter's SearchPager, which calls it with an
 * observer, search params, offset and limit. With no search text it loads a plain page. Otherwise
 * it searches by text, taking a sync-aware route while the params report syncing. Every route ends
 * in a CouponPageForwarder that hands the page to the observer.
 */
package app.coupon4;

import android.text.TextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import app.coupons.CouponRepository;
import app.coupons.CouponSearchCallable;
import app.coupons.CouponSearchResultConsumer;
import app.coupons.CouponSyncSearchCallable;
import app.coupons.CouponSyncSearchConsumer;
import app.listeners.ReportCallbackAdapter;
import app.search.SearchObserver;
import app.util2.AsyncExecutor;
import search.SyncAwareSearchParams;

public final class LoadCouponFunction implements Function4 {
  public final DiscountCouponPresenter presenter;

  public LoadCouponFunction(DiscountCouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
    CouponRepository repository =
        this.presenter.repository;
    SearchObserver observer = (SearchObserver) p1;
    SyncAwareSearchParams searchParams = (SyncAwareSearchParams) p2;
    // Offset and limit arrive boxed and are unboxed here, so a null value throws
    // NullPointerException.
    int offset = (Integer) p3;
    int limit = (Integer) p4;
    String searchText;
    // The assignment runs only when searchParams is non-null, so null params and empty text both
    // load the unfiltered list.
    if (searchParams == null || (searchText = searchParams.getSearchText()).isEmpty()) {
      CouponPageForwarder listPageForwarder = new CouponPageForwarder(observer);
      repository.loadCoupons(offset, limit, listPageForwarder);
      return Unit.INSTANCE;
    }
    CouponPageForwarder couponPageForwarder =
        new CouponPageForwarder(observer);
    if (TextUtils.isEmpty(searchText)) {
      repository.loadCoupons(offset, limit, couponPageForwarder);
    } else if (searchParams.isSyncing()) {
      AsyncExecutor.executeWithCallbacks(new CouponSyncSearchCallable(repository, searchText, offset, limit),
          new ReportCallbackAdapter(couponPageForwarder),
          new CouponSyncSearchConsumer(offset, limit, couponPageForwarder));
    } else {
      AsyncExecutor.execute(new CouponSearchCallable(repository, searchText, offset, limit),
          new CouponSearchResultConsumer(couponPageForwarder));
    }
    return Unit.INSTANCE;
  }
}
