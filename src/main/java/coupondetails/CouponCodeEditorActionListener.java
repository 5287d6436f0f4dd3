package coupondetails;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment;

/** Done on the coupon code keyboard saves the entered changes; other actions are left to the field. */
public final class CouponCodeEditorActionListener implements TextView.OnEditorActionListener {
    public final DiscountCouponDetailsFragment fragment;

    public CouponCodeEditorActionListener(DiscountCouponDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        fragment.presenter.saveChanges();
        return true;
    }
}
