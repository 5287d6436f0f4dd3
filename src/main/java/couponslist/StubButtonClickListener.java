/*
 * Each click, whatever view was clicked, calls showUpgradeDialog on the fragment given at
 * construction. The listener keeps no other state and reads nothing from the clicked view.
 */
package couponslist;

import android.view.View;
import com.ecwid.android.discountcoupons.couponslist.view.DiscountCouponsListFragment;

/** The create button of the coupons-unavailable stub: offers the plan upgrade. */
public final class StubButtonClickListener implements View.OnClickListener {
    public final DiscountCouponsListFragment fragment;
    public final int kind;

    public StubButtonClickListener(DiscountCouponsListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        fragment.showUpgradeDialog();
    }
}
