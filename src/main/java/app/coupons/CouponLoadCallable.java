package app.coupons;

import builders.StatusApplier;
import functions.ThrowingSupplier;
import app.coupon3.CouponModel;

import java.io.IOException;

public final class CouponLoadCallable implements ThrowingSupplier {
  public final CouponRepository repository;
  public final long couponId;
  public final CouponModel.CouponStatus query;

  public CouponLoadCallable(CouponRepository repository, long couponId, CouponModel.CouponStatus query) {
    this.repository = repository;
    this.couponId = couponId;
    this.query = query;
  }

  @Override
  public final Object get() throws Exception {
    CouponRepository.CouponUpdater updater = repository.updater;
    CouponModel.CouponStatus query = this.query;
    CouponTextUpdater checker = new CouponTextUpdater(updater, query);
    StatusApplier transformer = new StatusApplier(query);
    // The status is stored only when CouponTextUpdater reports true. That boolean is returned,
    // even if no stored coupon was found.
    return updater.applyUpdate(couponId, checker, transformer);
  }
}
