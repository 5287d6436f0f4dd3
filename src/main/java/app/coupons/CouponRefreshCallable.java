/*
 * Applies a uses-limit change to one stored coupon through CouponUpdater.applyUpdate, with
 * CouponJsonNameUpdater as the check and ValueApplier as the builder change.
 */
package app.coupons;

import functions.ThrowingSupplier;
import app.coupon3.CouponModel;
import transforms.ValueApplier;

import java.io.IOException;

public final class CouponRefreshCallable implements ThrowingSupplier {
  public final CouponRepository repository;

  public final long couponId;

  public final CouponModel.CouponUsesLimit query;

  public CouponRefreshCallable(CouponRepository repository, long couponId, CouponModel.CouponUsesLimit query) {
    this.repository = repository;
    this.couponId = couponId;
    this.query = query;
  }

  @Override
  public final Object get() throws Exception {
    // The same updater instance is handed to CouponJsonNameUpdater and also runs the update.
    CouponRepository.CouponUpdater updater = repository.updater;
    CouponModel.CouponUsesLimit query = this.query;
    // The uses limit is stored only if CouponJsonNameUpdater returns true. That boolean is the
    // result.
    return updater.applyUpdate(
        couponId,
        new CouponJsonNameUpdater(updater, query),
        new ValueApplier(query, 4));
  }
}
