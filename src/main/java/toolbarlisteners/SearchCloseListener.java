package toolbarlisteners;

import app.retry.CouponListPresenter;
import com.ecwid.android.component.toolbar.SearchToolbar;

/** Closing the coupons search: the view leaves search and the list reloads without a filter. */
public final class SearchCloseListener implements SearchToolbar.OnCloseListener {
    public final CouponListPresenter presenter;

    public SearchCloseListener(CouponListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClose() {
        presenter.view.onSearchClosed();
        presenter.view.updateCreateButtonVisibility();
        presenter.queryChanges.update(null);
    }
}
