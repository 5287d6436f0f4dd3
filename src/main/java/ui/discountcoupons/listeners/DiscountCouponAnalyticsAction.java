/*
 * Leaves the discount coupon details screen. Invoking it throws NullPointerException if the
 * presenter's pending-changes sync is null, otherwise navigates back through NavigationHelper and
 * returns Unit.
 */
package ui.discountcoupons.listeners;

import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation4.NavigationHelper;

public final class DiscountCouponAnalyticsAction implements Function0 {
    public final DiscountCouponDetailsFragment fragment;

    public DiscountCouponAnalyticsAction(DiscountCouponDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.presenter.getPendingChangesSync().getClass();
        NavigationHelper.INSTANCE.navigateBack();
        return Unit.INSTANCE;
    }
}
