/*
 * Connects five callbacks to one owner. A coupon list item action allows its code to be shown, and
 * a deep-link activity result either exchanges an auth code or launches the app. An action runs an
 * abandoned cart's contact menu handler, and pull-to-refresh syncs customers and tracks the
 * gesture. Observed reports fill a thumbnail fragment's revenue and visitor values. Each method
 * casts owner to its own type.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ecwid.android.common.StoreInfo;
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailFragment;
import com.ecwid.android.whitelabelwelcome.AbstractWhiteLabelDeepLinkActivity;
import com.ecwid.android.discountcoupons.couponslist.view.CouponsListAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import branch.BranchHandler;
import branch.OnCodeResult;
import app.retry.CouponListPresenter;
import app.retry.CouponListView;
import app.coupon3.CouponModel;
import customers.CustomerListPresenter;
import app.ui.menu.ActionCallback;
import cartdetails.AbandonedCartDetailsPresenter;
import analytics.report.AnalyticsReport;
import app.resources.StringIds;
import app.result2.Result2;
import logging.Logger2;

public final class ScreenEventAdapter implements ActionCallback, SwipeRefreshLayout.OnRefreshListener, CouponsListAdapter.ItemActionListener, Observer, ActivityResultCallback<ActivityResult> {

    public final Object owner;

    public ScreenEventAdapter(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onItemAction(CouponModel item) {
        ((CouponListPresenter) (CouponListView) owner).networkState.allowShowCouponCode(item);
    }

    @Override
    public void onActivityResult(ActivityResult o) {
        AbstractWhiteLabelDeepLinkActivity this$0 = (AbstractWhiteLabelDeepLinkActivity) owner;
        ActivityResult result = (ActivityResult) o;
        Intent data = result.getData();
        // A result without a data intent is dropped, whatever its code.
        if (data != null) {
            this$0.getClass();
            // The result code is read before the extras are checked, but both extras are required
            // for any code. A missing store info or auth code throws IllegalArgumentException even
            // on a non-OK result.
            boolean isResultOk = result.getResultCode() == Activity.RESULT_OK;
            Parcelable extra = data.getParcelableExtra("EXTRA_STORE_INFO");
            if (extra == null) {
                throw new IllegalArgumentException("no store info in the intent".toString());
            }
            StoreInfo storeInfo = (StoreInfo) extra;
            String authCode = data.getStringExtra("EXTRA_AUTH_CODE");
            if (authCode == null) {
                throw new IllegalArgumentException("no auth code in the intent".toString());
            }
            BranchHandler navigator = this$0.getNavigator();
            // With no navigator, the validated result is discarded.
            if (navigator != null) {
                // OK exchanges the auth code, passing the store id as a decimal string; any other
                // code goes to launchApp instead.
                if (isResultOk) {
                    navigator.provider.getConfig().showDialog(authCode, String.valueOf(storeInfo.getStoreId()), new OnCodeResult(navigator));
                } else {
                    navigator.launchApp();
                }
            }
        }
    }

    @Override
    public void onAction() {
        ((AbandonedCartDetailsPresenter.ContactMenuActions) owner).handleAction();
    }

    @Override
    public void onRefresh() {
        CustomerListPresenter model = (CustomerListPresenter) owner;
        model.getLogger().i("model.syncCustomers()");
        model.getSyncState().syncCustomers();
        Logger2 screenTracker = model.getScreenTracker();
        screenTracker.trackAction("pull_to_refresh");
    }

    @Override
    public void onChanged(Object o) {
        ReportThumbnailFragment this$0 = (ReportThumbnailFragment) owner;
        List response = (List) o;
        Integer position = this$0.getPosition();
        // A null position, a position past the list end, or a non-success entry leaves the
        // thumbnail unchanged.
        if (position != null) {
            Result2 b = (Result2) CollectionsKt.getOrNull(response, position.intValue());
            if (b != null && b instanceof Result2.Success) {
                AnalyticsReport result = (AnalyticsReport) ((Result2.Success) b).getValue();
                // The revenue field receives the report's currency code and the visitors field the
                // sessions count as text (42 becomes "42"). The pager is then asked to re-layout.
                this$0.revenueValue.setText(result.getCurrencyCode());

                this$0.visitorsValue.setText(String.valueOf(result.getSessionsCount()));
                this$0.updatePagerLayout();
            }
        }
    }

}
