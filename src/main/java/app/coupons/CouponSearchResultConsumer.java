package app.coupons;

import app.callbacks.Callback;
import app.coupon3.DiscountCouponPage;
import functions.ResultConsumer;

/** Hands a found coupon page to the pager's page callback. */
public final class CouponSearchResultConsumer implements ResultConsumer<DiscountCouponPage> {
  public final Callback<DiscountCouponPage> callback;

  public CouponSearchResultConsumer(Callback<DiscountCouponPage> callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(DiscountCouponPage page) {
    callback.success(page);
  }
}
