package couponslist;

import app.coupon3.CouponModel;
import app.search.SearchPager;
import search.SearchCallbacks;

/**
 * View of the discount coupons list, driven by CouponListPresenter. Written from the presenter's
 * calls and the list screen that implements it.
 */
public interface CouponsListView extends SearchCallbacks {
    void onDataChanged();

    void setPager(SearchPager<CouponModel, ?> pager);

    boolean handleBackPressed();

    void attachView();

    void showFeatureUnavailable(boolean unavailable);

    void showCoupons();

    void showEmptyState();

    void showSyncInProgress();

    void showUpgradeDialog();

    void showNoSearchResults();

    void hideCreateButton();

    void updateCreateButtonVisibility();

    void stopRefreshing();
}
