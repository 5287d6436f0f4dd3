package app.bridge;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import app.branch2.BranchClient;
import app.branch2.BranchResult;
import app.coupon.event.DiscountCouponCodeUpdated;
import app.coupon3.DiscountCouponDetails;

import branch.BranchHandler;

import app.callback.Callback;

import com.ecwid.android.component.toolbar.SearchToolbar;
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailFragment;

import functions.ResultConsumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for several listener interfaces at once. Each callback casts target to the type it
 * needs, so an instance built for one interface throws ClassCastException if a different callback
 * is invoked on it.
 */
// (Its completion callback was library code the shrinker merged in: MergedLibraryCode.java.)
public final class DelegatingListener
        implements ResultConsumer, BranchClient.BranchCallback,
                   Toolbar.OnMenuItemClickListener, Observer, SearchToolbar.OnCloseListener {

    public final Object target;

    public DelegatingListener(Object target) {
        this.target = target;
    }

    /**
     * Results other than Success or Failure are ignored.
     */
    @Override
    public void dispatchEvent(BranchResult result) {
        BranchHandler handler = (BranchHandler) target;
        if (result instanceof BranchResult.Success) {
            handler.handleBranchObject(((BranchResult.Success) result).getBranchObject());
        } else if (result instanceof BranchResult.Failure) {
            handler.handleBranchError(((BranchResult.Failure) result).getError());
        }
    }

    @Override public void accept(Object o) { ((app.callbacks.Callback) target).success(new DiscountCouponCodeUpdated((DiscountCouponDetails) o)); }
    /**
     * The pager layout is updated after the count text changes.
     */
    @Override public void onChanged(Object o) { ReportThumbnailFragment fragment = (ReportThumbnailFragment) target; String text = (String) o; TextView t = fragment.viewedProductsCount; (t == null ? null : t).setText(text); fragment.updatePagerLayout(); }
    @Override public void onClose() { ((Function0) target).invoke(); }
    /**
     * The click is always reported as consumed, even for a null item whose id is never passed on.
     */
    @Override public boolean onMenuItemClick(MenuItem i) { Function1 listener = (Function1) target; if (i != null) { listener.invoke(i.getItemId()); } return true; }
}
