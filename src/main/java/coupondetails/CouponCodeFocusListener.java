package coupondetails;

import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Focus on the coupon code field starts an edit: the card shows its Done/Cancel toolbar. */
public final class CouponCodeFocusListener implements Function0<Unit> {
    public final DiscountCouponDetailsFragment fragment;

    public CouponCodeFocusListener(DiscountCouponDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.clearFields();
        return Unit.INSTANCE;
    }
}
