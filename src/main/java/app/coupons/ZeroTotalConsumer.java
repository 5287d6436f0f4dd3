/*
 * Ignores accept's argument and reports DiscountCouponDetails for couponId with no coupon and a
 * spent total of zero. This is the same shape TotalsProvider.create gives for a coupon missing
 * from the store.
 */
package app.coupons;

import app.callbacks.Callback;
import functions.ResultConsumer;
import app.coupon4.CouponCacheSuccessConsumer;
import app.coupon3.DiscountCouponDetails;

import java.math.BigDecimal;

public final class ZeroTotalConsumer implements ResultConsumer {
  public final Callback listener;
  public final long couponId;

  public ZeroTotalConsumer(CouponCacheSuccessConsumer listener, long couponId) {
    this.listener = listener;
    this.couponId = couponId;
  }

  @Override
  public final void accept(Object data) {
    BigDecimal zero = BigDecimal.ZERO;
    DiscountCouponDetails result = new DiscountCouponDetails(couponId, null, zero);
    listener.success(result);
  }
}
