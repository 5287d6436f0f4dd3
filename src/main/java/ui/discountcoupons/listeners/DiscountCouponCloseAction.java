/*
 * Deletes the coupon shown on the details screen and then leaves it. Invoking it asks the
 * presenter's repository to remove the coupon by the ID from its ID source, fails with
 * NullPointerException if the pending-changes sync is null, then navigates back and returns Unit.
 */
package ui.discountcoupons.listeners;

import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coupons.details.DiscountCouponDetailsPresenter;
import app.navigation4.NavigationHelper;

public final class DiscountCouponCloseAction implements Function0 {
    public final DiscountCouponDetailsFragment fragment;

    public DiscountCouponCloseAction(DiscountCouponDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DiscountCouponDetailsPresenter discountCouponDetailsPresenter = this.fragment.presenter;
        AccountItem couponItem = discountCouponDetailsPresenter.getIdSource();
        // With no ID source nothing is removed, but the screen still navigates back.
        if (couponItem != null) {
            long z = couponItem.getCouponId();
            discountCouponDetailsPresenter.getRepository().removeDiscountCoupon(z);
        }
        discountCouponDetailsPresenter.getPendingChangesSync().getClass();
        NavigationHelper.INSTANCE.navigateBack();
        return Unit.INSTANCE;
    }
}
