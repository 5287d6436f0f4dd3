/*
 * Finds one page of stored coupons by text: get normalizes the search text, queries the user realm
 * for entities whose name or code column contains it, and slices the matches through
 * CouponPageCallable.page before the realm closes.
 */
package app.coupons;

import app.coupon2.DiscountCouponRealmEntity;
import app.coupon3.DiscountCouponPage;
import app.database.RealmManager;
import functions.ThrowingSupplier;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import transliteration.Transliterator;

/**
 * One page of the stored coupons whose name or code contains the search text. Both sides are
 * compared in the normalized form the "Insensitive" columns hold.
 */
public final class CouponSearchCallable implements ThrowingSupplier<DiscountCouponPage> {
  public final CouponRepository repository;
  public final String searchText;
  public final int offset;
  public final int limit;

  public CouponSearchCallable(CouponRepository repository, String searchText, int offset, int limit) {
    this.repository = repository;
    this.searchText = searchText;
    this.offset = offset;
    this.limit = limit;
  }

  @Override
  public final DiscountCouponPage get() {
    String text = Transliterator.normalize(searchText);
    // The page must be built inside this block, because the realm results can only be read while
    // the realm is open.
    try (Realm realm = RealmManager.getUserRealmInstance()) {
      RealmQuery<DiscountCouponRealmEntity> query = realm.where(DiscountCouponRealmEntity.class)
          .beginGroup()
          .contains("nameInsensitive", text, Case.SENSITIVE)
          .or()
          .contains("uniqueCouponCodeInsensitive", text, Case.SENSITIVE)
          .endGroup();
      // An offset past the end gives an empty page: with 10 matches, offset 20 and limit 5, page
      // takes from = 10 and to = 10.
      return CouponPageCallable.page(query.findAll(), offset, limit);
    }
  }
}
