/*
 * Drives the coupon list screen. bindView attaches a CouponsListView and registers on the default
 * EventBus. It then gives a shared SearchPager the view's search text and whether a sync is
 * running. Most coupon and sync events refresh that pager. When the pager clears, DeferredAction
 * calls updateViewState, which shows the coupons, a sync-in-progress state, a no-results state or
 * the empty state. A static counter across instances lets reset dispose the shared pager only when
 * the last bound presenter unbinds.
 */
package app.retry;

import com.ecwid.android.utils.NonFatalExceptionsManager;

import app.analytics4.ClientHolder;
import app.coupon5.TimestampHolder;
import app.coupon.event.CouponDiscountAndTypeUpdated;
import app.coupon.event.DiscountCouponStatusUpdateError;
import app.coupon.event.DiscountCouponStatusUpdated;
import app.coupon.event.DiscountCouponCodeUpdated;
import app.coupon.event.DiscountCouponPrivateNoteUpdated;
import app.coupon3.CouponModel;
import app.coupon4.DiscountCouponPresenter;
import app.discount.coupon.DiscountCouponDeleted;
import app.logging3.AppLog;
import app.search.SearchPager;
import coupon.CouponFeatureFlag;
import coupon.sync.CouponsSyncComplete;
import coupon.sync.CouponsSyncError;
import coupon.sync.CouponsSyncProgress;
import coupon.sync.CouponsSyncStarted;
import couponslist.CouponsListView;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import search.SyncAwareSearchParams;
import logging.Logger2;

import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CouponListPresenter implements CouponListView {
    /**
     * Shared by all instances. Each bindView increments it and each reset decrements it. For
     * example, with two bound presenters the first reset leaves 1, and the second reaches 0 and
     * disposes couponLoader.
     */
    public static final AtomicInteger instanceCount = new AtomicInteger(0);
    public final SearchPager<CouponModel, SyncAwareSearchParams> couponLoader;
    public final ClientHolder screenAnalytics;
    public final Logger2 screenLogger;
    public final FirstLoadState initState;
    public final CoroutineScope workQueue;
    public final QueryChanges queryChanges = new QueryChanges();
    public final DiscountCouponPresenter networkState;
    public CouponsListView view;

    public CouponListPresenter() {
        this.networkState = DiscountCouponPresenter.Holder.INSTANCE;
        this.screenAnalytics = new ClientHolder("Coupon List", 0);
        AppLog appLog = AppLog.instance;
        this.screenLogger = new Logger2("Coupon List");
        this.workQueue = CoroutineScopeKt.MainScope();
        this.initState = new FirstLoadState();
        // Takes the pager from the holder's pageCache instead of creating one. That is why
        // disposal waits for the instance count to reach zero.
        this.couponLoader = this.networkState.pageCache;
    }

    @Override
    public final void bindView(CouponsListView newView) {
        instanceCount.incrementAndGet();
        this.view = newView;
        boolean isSyncRunning = true;
        FirstLoadState firstLoadState = this.initState;
        // Only the first bind of this presenter shows the empty state up front. Later binds skip
        // it because loaded stays true.
        if (!firstLoadState.loaded) {
            this.view.showEmptyState();
            firstLoadState.loaded = true;
        }
        EventBus eventBus = EventBus.getDefault();
        // The view is assigned before registering. This matters because the sticky
        // CouponFeatureFlag subscription can be delivered as soon as registration happens, and
        // that handler uses view.
        eventBus.register(this);
        // Action id 0 makes every clear of the pager re-run updateViewState for this presenter.
        this.couponLoader.setOnClear(new DeferredAction(this, 0));
        SearchPager<CouponModel, SyncAwareSearchParams> searchPager = this.couponLoader;
        String search = this.view.getSearchQuery();
        // Takes a snapshot of the sync flag for the initial params. Later changes arrive through
        // the sync event handlers.
        if (!this.networkState.loading.get()) {
            isSyncRunning = false;
        }
        searchPager.setParams(new SyncAwareSearchParams(search, isSyncRunning));
        this.view.setPager(this.couponLoader);
        updateViewState();
        this.networkState.subscribeToEvents();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponCodeUpdated(DiscountCouponCodeUpdated discountCouponCodeUpdated) {
        this.couponLoader.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponCreated(TimestampHolder timestampHolder) {
        this.couponLoader.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponDeleted(DiscountCouponDeleted discountCouponDeleted) {
        this.couponLoader.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponDiscountAndTypeUpdated(CouponDiscountAndTypeUpdated couponDiscountAndTypeUpdated) {
        this.couponLoader.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponNameUpdated(DiscountCouponPrivateNoteUpdated discountCouponPrivateNoteUpdated) {
        this.couponLoader.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponStatusUpdateError(DiscountCouponStatusUpdateError couponStatusUpdateError) {
        NonFatalExceptionsManager.INSTANCE.getClass();
        // A failed status update is only reported as a non-fatal error. The list is not refreshed.
        NonFatalExceptionsManager.reportNonFatal(couponStatusUpdateError.getError());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponStatusUpdated(DiscountCouponStatusUpdated couponStatusUpdated) {
        this.couponLoader.refresh();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCouponsFeatureAvailabilityChanged(CouponFeatureFlag couponFeatureFlag) {
        // A disabled flag shows the unavailable state, and an enabled flag hides it.
        this.view.showFeatureUnavailable(!couponFeatureFlag.isEnabled());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncComplete(CouponsSyncComplete couponsSyncComplete) {
        this.couponLoader.refresh();
        // Completion and error both refresh and end the view's refreshing state, so a failed sync
        // does not leave it spinning.
        this.view.stopRefreshing();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncError(CouponsSyncError couponsSyncError) {
        this.couponLoader.refresh();
        this.view.stopRefreshing();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncProgress(CouponsSyncProgress couponsSyncProgress) {
        // Progress reloads the list but leaves the refreshing state running.
        this.couponLoader.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncStarted(CouponsSyncStarted couponsSyncStarted) {
        // Sync start only re-evaluates the state. With an empty pager and loading set, that shows
        // sync in progress.
        updateViewState();
    }

    @Override
    public final void reset() {
        if (instanceCount.decrementAndGet() == 0) {
            this.couponLoader.dispose();
        }
        EventBus eventBus = EventBus.getDefault();
        eventBus.unregister(this);
    }

    public final void updateViewState() {
        // A running sync takes priority over search. For example, an empty pager with loading true
        // shows sync in progress even for query "abc". With loading false, "abc" gives no search
        // results, while "" or null params give the empty state.
        if (this.couponLoader.isEmpty()) {
            boolean hasSearchText = false;
            if (this.networkState.loading.get()) {
                this.view.showSyncInProgress();
                return;
            }
            SyncAwareSearchParams params = this.couponLoader.getParams();
            if (params != null) {
                if (!params.getSearchText().isEmpty()) {
                    hasSearchText = true;
                }
            }
            if (hasSearchText) {
                this.view.showNoSearchResults();
            } else {
                this.view.showEmptyState();
            }
        } else {
            this.view.showCoupons();
        }
    }

    /** Search text typed on the list; null (search closed) lists every coupon again. */
    public final class QueryChanges {
        public final void update(String query) {
            // A null query becomes "", which matches every coupon. The loading flag is read again
            // at each change.
            couponLoader.setParams(new SyncAwareSearchParams(query == null ? "" : query, networkState.loading.get()));
        }
    }
}
