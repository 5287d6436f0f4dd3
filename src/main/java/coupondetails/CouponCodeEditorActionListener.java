/*
 * Listener for the coupon code keyboard's editor action. It lets the fragment's presenter save the
 * coupon when Done is pressed and ignores every other action.
 */
package coupondetails;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Done on the coupon code keyboard saves the entered changes; any other action is ignored. */
public final class CouponCodeEditorActionListener implements Function2<Integer, KeyEvent, Unit> {
    public final DiscountCouponDetailsFragment fragment;

    public CouponCodeEditorActionListener(DiscountCouponDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer actionId, KeyEvent event) {
        // Only IME_ACTION_DONE triggers a save. The KeyEvent is not read, so the same result holds
        // with or without a key event.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.presenter.saveChanges();
        }
        // Unit is returned on every path, as a Function2 returning Unit requires.
        return Unit.INSTANCE;
    }
}
