package couponslist;

import android.view.MenuItem;
import androidx.appcompat.widget.Toolbar;
import com.ecwid.android.discountcoupons.couponslist.view.DiscountCouponsListFragment;
import com.myeshop.android.R;

/** The coupons list toolbar menu: its search item opens search and hides the create button. */
public final class SearchMenuListener implements Toolbar.OnMenuItemClickListener {
    public final DiscountCouponsListFragment fragment;

    public SearchMenuListener(DiscountCouponsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.search) {
            return false;
        }
        fragment.onSearchOpened();
        fragment.hideCreateButton();
        return true;
    }
}
