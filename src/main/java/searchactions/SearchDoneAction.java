package searchactions;

import app.keyboard.KeyboardHelper;
import com.ecwid.android.component.toolbar.SearchToolbar;
import com.ecwid.android.discountcoupons.couponslist.view.DiscountCouponsListFragment;

/** Done on the coupons search keyboard: hides the keyboard, the query is already applied. */
public final class SearchDoneAction implements SearchToolbar.OnDoneClickAction {
    public final DiscountCouponsListFragment fragment;

    public SearchDoneAction(DiscountCouponsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        KeyboardHelper.hideKeyboardForFragment(fragment);
    }
}
