/*
 * Listener for the minimum subtotal keyboard's Done. It passes the entered value to the
 * presenter's limits so they can record it.
 */
package coupondetails;

import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment;
import java.math.BigDecimal;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Done on the minimum subtotal keyboard sends the entered minimum subtotal. */
public final class MinSubtotalDoneClickListener implements Function1<BigDecimal, Unit> {
    public final DiscountCouponDetailsFragment fragment;

    public MinSubtotalDoneClickListener(DiscountCouponDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(BigDecimal minSubtotal) {
        // The BigDecimal reaches updateMinSubtotal as received, with no rounding or checks here,
        // so any scale or range rules are left to the limits.
        fragment.presenter.getLimits().updateMinSubtotal(minSubtotal);
        return Unit.INSTANCE;
    }
}
