/*
 * Returns whatever ProductStorage.findByIds gives for the product ids listed in the filter,
 * running on whichever thread calls it.
 */
package app.coupons;

import app.coupon3.CouponModel;

import java.util.List;
import java.util.concurrent.Callable;

public final class CouponIdsCallable implements Callable {
  public final CouponRepository repository;
  public final CouponModel.CouponFilter request;

  public CouponIdsCallable(CouponRepository repository, CouponModel.CouponFilter request) {
    this.repository = repository;
    this.request = request;
  }

  @Override
  public final Object call() {
    List<Long> productIds = request.productIds;
    return repository.productStorage.findByIds(productIds);
  }
}
