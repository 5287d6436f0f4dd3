/*
 * Kotlin one-argument callback that passes a changed discount amount to the customer handler held
 * in the coupon fragment's listeners. The amount is passed on exactly as received.
 */
package ui.discountcoupons.listeners;

import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiscountAmountListener implements Function1<BigDecimal, Unit> {

  public final DiscountCouponDetailsFragment fragment;

  public DiscountAmountListener(DiscountCouponDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Unit invoke(BigDecimal amount) {
    fragment.listeners
        .customerHandler
        .onAmountChanged(amount);
    return Unit.INSTANCE;
  }
}
