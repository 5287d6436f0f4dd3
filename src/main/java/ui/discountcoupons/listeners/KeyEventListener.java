/*
 * Kotlin two-argument key callback that saves the coupon through the fragment's presenter on every
 * call. The action id and the key event are ignored, so any action triggers a save.
 */
package ui.discountcoupons.listeners;

import android.view.KeyEvent;

import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyEventListener implements Function2<Integer, KeyEvent, Unit> {

  public final DiscountCouponDetailsFragment fragment;

  public KeyEventListener(DiscountCouponDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Unit invoke(Integer actionId, KeyEvent event) {
    fragment.presenter.saveChanges();
    return Unit.INSTANCE;
  }
}
