package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.retry.CouponListPresenter;

/** Pull to refresh on the coupons list: starts a coupon sync; its end stops the indicator. */
public final class RefreshCouponsListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CouponListPresenter presenter;

    public RefreshCouponsListener(CouponListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        presenter.networkState.subscribeToEvents();
    }
}
