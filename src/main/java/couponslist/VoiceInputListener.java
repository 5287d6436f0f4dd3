package couponslist;

import app.retry.CouponListPresenter;
import com.ecwid.android.component.toolbar.SearchToolbar;

/** The search toolbar's voice button on the coupons list: starts voice search through the view. */
public final class VoiceInputListener implements SearchToolbar.OnVoiceInputListener {
    public final CouponListPresenter presenter;
    public final int kind;

    public VoiceInputListener(CouponListPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onVoiceInput() {
        presenter.view.attachView();
    }
}
