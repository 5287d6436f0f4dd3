package couponslist;

import app.retry.CouponListPresenter;
import io.reactivex.functions.Consumer;

/** Hands each debounced search text of the coupons list to its presenter. */
public final class SearchQueryConsumer implements Consumer<String> {
    public final CouponListPresenter presenter;
    public final int kind;

    public SearchQueryConsumer(CouponListPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(String query) {
        presenter.queryChanges.update(query);
    }
}
