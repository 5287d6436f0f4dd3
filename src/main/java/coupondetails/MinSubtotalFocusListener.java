package coupondetails;

import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Focus on the minimum subtotal field starts an edit: the card shows its Done/Cancel toolbar. */
public final class MinSubtotalFocusListener implements Function0<Unit> {
    public final DiscountCouponDetailsFragment.MinSubtotalHandler handler;
    public final int kind;

    public MinSubtotalFocusListener(DiscountCouponDetailsFragment.MinSubtotalHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        handler.fragment.clearFields();
        return Unit.INSTANCE;
    }
}
