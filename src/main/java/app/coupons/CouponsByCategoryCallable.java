/*
 * Loads the categories whose ids are in the filter from the user's Realm, maps each one with
 * AppUtils.mapCategory, and returns an empty list when no ids are given. The Realm is opened
 * before the check and closed on both the success path and the failure path.
 */
package app.coupons;

import app.catalog.model.Category2;
import app.language.convert.AppUtils;
import app.database.RealmManager;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import java.util.Iterator;
import app.coupon3.CouponModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class CouponsByCategoryCallable implements Callable {
  public final CouponRepository repository;
  public final CouponModel.CouponFilter request;

  public CouponsByCategoryCallable(CouponRepository repository, CouponModel.CouponFilter request) {
    this.repository = repository;
    this.request = request;
  }

  @Override
  public final Object call() {
    List<Long> categoryIds = request.categoryIds;
    Realm realm = RealmManager.getUserRealmInstance();
    List list;
    try {
      // An empty id list skips the query, but the Realm is still opened and closed.
      if (categoryIds.isEmpty()) {
        list = CollectionsKt.emptyList();
      } else {
        Collection collection = (Collection) categoryIds;
        RealmQuery query = realm.where(Category2.class);
        // Realm's in() takes an array, so the ids are copied into a Long array; an id with no
        // stored category is simply absent from the result.
        query.in("categoryId", (Long[]) collection.toArray(new Long[0]));
        RealmResults results = query.findAll();
        // RealmResults is a Collection, so its size is used here and the list is sized once.
        ArrayList categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
          categories.add(AppUtils.mapCategory((Category2) iterator.next()));
        }
        list = categories;
      }
    } catch (Throwable e) {
      try {
        throw e;
      } finally {
        CloseableKt.closeFinally(realm, e);
      }
    }
    CloseableKt.closeFinally(realm, null);
    return list;
  }
}
