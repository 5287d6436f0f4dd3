/*
 * Listener for a tap on a coupon row. It opens the details screen for that coupon in the modal
 * navigator.
 */
package couponslist;

import app.coupon3.CouponModel;
import app.navigation4.NavigationHelper;
import app.screens.DiscountCouponDetailsScreen;
import com.ecwid.android.discountcoupons.couponslist.view.CouponsListAdapter;
import com.ecwid.android.discountcoupons.couponslist.view.DiscountCouponsListFragment;

/** A click on a coupon row: opens that coupon's details. */
public final class ClickActionListener implements CouponsListAdapter.ItemActionListener {
    public final DiscountCouponsListFragment fragment;

    public ClickActionListener(DiscountCouponsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemAction(CouponModel coupon) {
        // Only coupon.id is handed to DiscountCouponDetailsScreen. The screen goes on the modal
        // navigator, which the creation flow's Router also uses for the same screen.
        NavigationHelper.instance.getModalNavigator().navigate(new DiscountCouponDetailsScreen(coupon.id));
    }
}
