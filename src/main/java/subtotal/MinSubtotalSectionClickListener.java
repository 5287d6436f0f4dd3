package subtotal;

import app.coupons.details.PresenterView;
import com.ecwid.android.discountcoupons.details.view.components.CouponLimitsView;

/** A click on the minimum subtotal section, handed to the limits section of the coupon presenter. */
public final class MinSubtotalSectionClickListener implements CouponLimitsView.MinSubtotalSectionClickListener {
    public final PresenterView target;
    public final int kind;

    public MinSubtotalSectionClickListener(PresenterView target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onMinSubtotalSectionClick() {
        target.hideResult();
    }
}
