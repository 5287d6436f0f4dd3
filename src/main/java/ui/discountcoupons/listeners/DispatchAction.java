package ui.discountcoupons.listeners;

import androidx.fragment.app.Fragment;

import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment;
import com.ecwid.android.ui.devmode.DevModeActivity;
import com.ecwid.android.ui.devmode.DevModeFragment;
import com.ecwid.android.ui.settings.AcknowledgmentsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The id picks the action and the type target must have: 0 needs a MinSubtotalHandler, 1 ignores target,
 * anything else needs an AcknowledgmentsFragment.
 */
public final class DispatchAction implements Function0<Object> {
    public final int id;
    public final Object target;

    public DispatchAction(Object target, int id) {
        super();
        this.id = id;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0: {
                ((DiscountCouponDetailsFragment.MinSubtotalHandler) target).fragment.resetMinSubtotal();
                return Unit.INSTANCE;
            }
            case 1: {
                DevModeActivity activity = (DevModeActivity) target;
                int mode = DevModeActivity.MODE_NONE;
                // Returns a new fragment on every call; target is cast but not otherwise used.
                return new DevModeFragment();
            }
            default: {
                Fragment fragment = (AcknowledgmentsFragment) target;
                int layoutId = AcknowledgmentsFragment.LAYOUT_ID;
                // The fragment must be attached, since its activity is dereferenced without a
                // check.
                fragment.getActivity().onBackPressed();
                return null;
            }
        }
    }
}
