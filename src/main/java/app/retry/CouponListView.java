package app.retry;

import couponslist.CouponsListView;

import presenter.ViewContract;

/**
 * Fixes the view type to CouponsListView, the type bindView takes.
 */
public interface CouponListView extends ViewContract<CouponsListView> {
}
