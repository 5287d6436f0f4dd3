/*
 * Single adapter whose three callbacks each cast target to a different screen object. The
 * activity-result callback re-syncs the current order's details through OrdersModel after an OK
 * result. The action callback dispatches the coupon row's quaternary action at the row's adapter
 * position. The observer uses the observed Boolean both to enable a period button and to make the
 * area around it clickable. It picks the next-period pair when DeviceUtils.isRtl is true and the
 * previous-period pair otherwise.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Observer;

import device.DeviceUtils;
import app.map.OrderDetailsPresenter;
import app.ui.menu.ActionCallback;
import app.order.events.OrderDetails;
import app.orders2.OrdersModel;

import com.ecwid.android.discountcoupons.couponslist.view.CouponsListAdapter;
import com.ecwid.android.reports.view.detail.ReportsDetailPagerFragment;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;

/**
 * One target object, cast to a different type in each interface method. Callers must pass the type
 * expected by the callback they register it for.
 */
// (Its members addHandler and attachCompleter were library code the shrinker merged in: MergedLibraryCode.java.)
public final class MultiListenerAdapter implements ActionCallback, Observer, androidx.activity.result.ActivityResultCallback {
    public final Object target;

    public MultiListenerAdapter(Object target) {
        this.target = target;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        OrderDetailsFragment.Companion companion = OrderDetailsFragment.Companion;
        // Any other result leaves the order untouched.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            // The info line is logged before the order checks, so it appears even when nothing
            // ends up being synced.
            OrderDetailsPresenter presenter = orderDetailsFragment.getPresenter();
            presenter.getLogger().info("onShippingLabelPayed check = true");
            OrderDetails order = presenter.getOrder();
            // Without a loaded order, or with an order whose id is null, there is nothing to sync
            // and the OK result is dropped.
            if (order != null) {
                String id = order.getOrderId();
                if (id != null) {
                    presenter.getOrderSyncer().getClass();
                    // The sync is requested by order id only, and the presenter's current order
                    // object is not touched here.
                    OrdersModel.INSTANCE.syncOrderDetails(id);
                }
            }
        }
    }

    @Override // app.menu.ActionCallback
    public final void onAction() {
        CouponsListAdapter.CouponViewHolder couponViewHolder = (CouponsListAdapter.CouponViewHolder) this.target;
        CouponsListAdapter.ActionListeners actionListeners = couponViewHolder.adapter.actionListeners;
        // The position is read at click time, so the action follows the row the holder is bound to
        // now. A RecyclerView holder that is no longer in the adapter reports NO_POSITION (-1),
        // and that value is passed on as it is.
        actionListeners.dispatchAction(couponViewHolder.getAdapterPosition(), actionListeners.quaternaryAction);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The observed value must not be null, because booleanValue is called on it below.
        Boolean it = (Boolean) obj;
        ReportsDetailPagerFragment fragment = (ReportsDetailPagerFragment) this.target;
        // The same Boolean drives both calls: false disables the button and stops its area from
        // taking clicks, while true restores both.
        if (DeviceUtils.isRtl(fragment.getContext())) {
            View button = fragment.nextPeriodButton;
            View area = null;
            if (button == null) {
                button = null;
            }
            button.setEnabled(it.booleanValue());
            View nextPeriodArea = fragment.nextPeriodArea;
            if (nextPeriodArea != null) {
                area = nextPeriodArea;
            }
            area.setClickable(it.booleanValue());
            return;
        }
        View button = fragment.previousPeriodButton;
        View area = null;
        if (button == null) {
            button = null;
        }
        button.setEnabled(it.booleanValue());
        View previousPeriodArea = fragment.previousPeriodArea;
        if (previousPeriodArea != null) {
            area = previousPeriodArea;
        }
        area.setClickable(it.booleanValue());
    }

}
