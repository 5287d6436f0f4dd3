package app.coupons;

import app.callbacks.Callback;
import app.coupon3.DiscountCouponPage;
import app.coupon3.DiscountCoupons;
import functions.ResultConsumer;

import java.util.Collections;

/** A failed server search during sync: the pager gets an empty page for the requested range. */
public final class CouponSyncSearchConsumer implements ResultConsumer<Throwable> {
  public final int offset;
  public final int limit;
  public final Callback<DiscountCouponPage> callback;

  public CouponSyncSearchConsumer(int offset, int limit, Callback<DiscountCouponPage> callback) {
    this.offset = offset;
    this.limit = limit;
    this.callback = callback;
  }

  @Override
  public final void accept(Throwable error) {
    callback.success(new DiscountCouponPage(offset, limit, new DiscountCoupons(Collections.emptyList())));
  }
}
