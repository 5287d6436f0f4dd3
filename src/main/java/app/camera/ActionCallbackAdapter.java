/*
 * Routes callbacks from several call sites into app components: resetting a date range, tearing
 * down sync and stats state, updating a reports progress chart, forwarding observed values to a
 * Kotlin function, and clearing search focus. Each callback casts target to the type its call site
 * supplied, so a mismatched target fails with ClassCastException. Only onChanged branches on kind.
 */
package app.camera;

import androidx.lifecycle.Observer;

import app.ui.menu.ActionCallback;
import app.coupons.details.DateRangeListener;
import functions.ThrowingSupplier;
import functions.ValueSupplier;
import app.stats2.LatestStatsStorage;
import app.sync5.SyncService;

import com.ecwid.android.EcwidApplication;
import com.ecwid.android.component.toolbar.SearchToolbar;
import com.ecwid.android.reports.view.detail.ProgressBlockView;
import com.ecwid.android.reports.view.detail.ReportsDetailFragment;
import com.ecwid.android.ui.AbsListFragment;
import com.ecwid.android.ui.onboarding.mvi.login.OnboardingLoginFragment;
import com.ecwid.android.ui.product.gallery.GalleryImageView;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class ActionCallbackAdapter implements
    ValueSupplier, ThrowingSupplier, ActionCallback, Observer,
    SearchToolbar.OnCloseListener, GalleryImageView.ImageLoadingStartedListener {
    /**
     * The receiver of every callback; its runtime type must match whichever interface method the
     * call site invokes.
     */
    public final Object target;
    // Selects which behaviour a callback shared by several call sites runs.
    public final int kind;

    public ActionCallbackAdapter(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final void onAction() {
        ((DateRangeListener) this.target).onReset();
    }

    @Override
    public final Object get() {
        // Cancels every sync, then releases application resources, then resets all stored latest
        // stats, and returns Unit to satisfy the supplier contract.
        EcwidApplication application = (EcwidApplication) this.target;
        application.getClass();
        SyncService.INSTANCE.getClass();
        SyncService.INSTANCE.cancelAllSyncs(null);
        application.releaseResources();
        new LatestStatsStorage();
        LatestStatsStorage.Companion.resetAll();
        return Unit.INSTANCE;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 3 updates the reports detail chart; every other kind forwards the value unchanged
        // to target as a Function1.
        switch (this.kind) {
            default:
                int DEFAULT_VALUE = OnboardingLoginFragment.DEFAULT_VALUE;
                ((Function1) this.target).invoke(value);
                break;
            case 3:
                ReportsDetailFragment detailFragment = (ReportsDetailFragment) this.target;
                // The value must be a non-null Integer; a null value throws NullPointerException
                // when it is unboxed.
                int progress = (int) ((Integer) value).longValue();
                ProgressBlockView chart = detailFragment.productViewsChart;
                chart.getClass();
                chart.setProgress3(progress);
                // After the chart's progress changes, a pager layout is requested so the pager is
                // laid out again with the updated chart.
                detailFragment.requestPagerLayout();
                break;
        }
    }

    @Override
    public final void onClose() {
        ((AbsListFragment) this.target).clearSearchFocus();
    }

}
