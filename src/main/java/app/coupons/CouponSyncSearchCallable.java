/*
 * Searches coupons on the server, one page at a time: get runs the search call with the offset and
 * limit, maps each returned item to a CouponModel, and wraps the list in a DiscountCouponPage.
 */
package app.coupons;

import app.coupon3.CouponModel;
import app.coupon3.DiscountCouponPage;
import app.coupon3.DiscountCoupons;
import app.couponmapping.CouponMappingsKt;
import app.util2.RetrofitCallUtils;
import com.ecwid.android.data.discountcoupons.api.network.DiscountCouponsResponse;
import com.ecwid.android.data.discountcoupons.api.network.SearchCouponsLambda;
import functions.ThrowingSupplier;

import java.util.ArrayList;

/**
 * While coupons are still syncing the store holds only part of them, so the search asks the
 * server for the page of coupons matching the code.
 */
public final class CouponSyncSearchCallable implements ThrowingSupplier<DiscountCouponPage> {
  public final CouponRepository repository;
  public final String searchText;
  public final int offset;
  public final int limit;

  public CouponSyncSearchCallable(CouponRepository repository, String searchText, int offset, int limit) {
    this.repository = repository;
    this.searchText = searchText;
    this.offset = offset;
    this.limit = limit;
  }

  @Override
  public final DiscountCouponPage get() throws Exception {
    // The server already slices by offset and limit, so nothing is sliced here; a failed call
    // throws out of get to its caller.
    DiscountCouponsResponse response = RetrofitCallUtils.executeCall(new SearchCouponsLambda(repository.couponApi, searchText, offset, limit));
    ArrayList<CouponModel> coupons = new ArrayList<>(response.items.size());
    for (DiscountCouponsResponse.Item item : response.items) {
      // Unknown enum names fall back to the model's defaults, and missing amounts become zero.
      coupons.add(CouponMappingsKt.toCouponModel(item));
    }
    // The page carries the offset and limit that were asked for, not counts from the reply: offset
    // 40 and limit 20 with 5 items gives DiscountCouponPage(40, 20, 5 coupons).
    return new DiscountCouponPage(offset, limit, new DiscountCoupons(coupons));
  }
}
