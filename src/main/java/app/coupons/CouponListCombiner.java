/*
 * A BiFunction that joins a category list (first argument) and a product list (second argument)
 * into DiscountCouponCatalogLimits tagged with couponId.
 */
package app.coupons;

import app.discount.coupon.DiscountCouponCatalogLimits;
import io.reactivex.functions.BiFunction;

import java.util.List;

public final class CouponListCombiner implements BiFunction {
  public final Long couponId;

  public CouponListCombiner(Long couponId) {
    this.couponId = couponId;
  }

  @Override
  public final Object apply(Object categoryList, Object productList) {
    return new DiscountCouponCatalogLimits(couponId, (List) categoryList, (List) productList);
  }
}
