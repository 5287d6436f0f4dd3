/*
 * Kotlin no-argument callback that clears the fields of the coupon details view, reached through
 * the fragment's presenter. It does nothing when the presenter currently has no view.
 */
package ui.discountcoupons.listeners;

import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CouponDetailsCallback implements Function0<Unit> {

  public final DiscountCouponDetailsFragment fragment;

  public CouponDetailsCallback(DiscountCouponDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Unit invoke() {
    DiscountCouponDetailsView view = fragment.presenter.getView();
    if (view != null) {
      view.clearFields();
    }
    return Unit.INSTANCE;
  }
}
