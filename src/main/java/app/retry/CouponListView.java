package app.retry;

import couponlist.FieldMode;

import presenter.ViewContract;

/**
 * Fixes the view type to FieldMode, which attachView casts its argument to.
 */
public interface CouponListView extends ViewContract<FieldMode> {
}
