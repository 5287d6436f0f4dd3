package listholder;

import com.ecwid.android.discountcoupons.couponslist.view.CouponsListAdapter;

import app.ui.menu.ActionCallback;

/**
 * A coupon row's third action: hands the row's coupon to the adapter's tertiary listener.
 */
public final class TertiaryClickDispatcher implements ActionCallback {
    public final CouponsListAdapter.CouponViewHolder holder;

    public TertiaryClickDispatcher(CouponsListAdapter.CouponViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAction() {
        CouponsListAdapter.ActionListeners actionListeners = holder.adapter.actionListeners;
        // The position is read at click time and can be RecyclerView.NO_POSITION.
        actionListeners.dispatchAction(holder.getAdapterPosition(), actionListeners.tertiaryAction);
    }
}
