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

/**
 * Page loader for the coupon pager. The arguments are the observer, the search params and two ints
 * that are passed unchanged to the repository.
 */
public final class LoadCouponFunction implements Function4 {
  public final DiscountCouponPresenter presenter;

  public LoadCouponFunction(DiscountCouponPresenter storeProductPostPresenter) {
    this.presenter = storeProductPostPresenter;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
    CouponRepository repository =
        this.presenter.repository;
    SearchObserver observer = (SearchObserver) p1;
    SyncAwareSearchParams searchParams = (SyncAwareSearchParams) p2;
    int intValue = (Integer) p3;
    int intValue2 = (Integer) p4;
    String searchText;
    // A null params object or empty search text loads the plain list page. When params are
    // present, searchText must not be null, because isEmpty is called on it.
    if (searchParams == null || (searchText = searchParams.getSearchText()).isEmpty()) {
      CouponPageForwarder listPageForwarder = new CouponPageForwarder(observer);
      repository.loadCoupons(intValue, intValue2, listPageForwarder);
      return Unit.INSTANCE;
    }
    CouponPageForwarder couponPageForwarder =
        new CouponPageForwarder(observer);
    if (TextUtils.isEmpty(searchText)) {
      repository.loadCoupons(intValue, intValue2, couponPageForwarder);
    } else if (searchParams.isSyncing()) {
      AsyncExecutor.executeWithCallbacks(new CouponSyncSearchCallable(repository, searchText, intValue, intValue2),
          new ReportCallbackAdapter(couponPageForwarder),
          new CouponSyncSearchConsumer(intValue, intValue2, couponPageForwarder));
    } else {
      AsyncExecutor.execute(new CouponSearchCallable(repository, searchText, intValue, intValue2),
          new CouponSearchResultConsumer(couponPageForwarder));
    }
    return Unit.INSTANCE;
  }
}
