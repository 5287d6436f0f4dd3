package app.coupons;

import app.coupon2.DiscountCouponRealmEntity;
import app.coupon2.DiscountCouponsStorageApi;
import app.coupon3.DiscountCouponPage;
import app.database.RealmManager;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.concurrent.Callable;

/** One page of the stored coupons: limit coupons from offset, in stored order. */
public final class CouponPageCallable implements Callable<DiscountCouponPage> {
  public final CouponRepository repository;
  public final int offset;
  public final int limit;

  public CouponPageCallable(CouponRepository repository, int offset, int limit) {
    this.repository = repository;
    this.offset = offset;
    this.limit = limit;
  }

  @Override
  public final DiscountCouponPage call() {
    try (Realm realm = RealmManager.getUserRealmInstance()) {
      return page(realm.where(DiscountCouponRealmEntity.class).findAll(), offset, limit);
    }
  }

  /** The slice of results from offset, at most limit long, as a coupon page; read while the realm is open. */
  static DiscountCouponPage page(RealmResults<DiscountCouponRealmEntity> results, int offset, int limit) {
    int from = Math.min(offset, results.size());
    int to = Math.min(from + limit, results.size());
    return DiscountCouponsStorageApi.Companion.toResponse(offset, limit, results.subList(from, to));
  }
}
