/*
 * Bundles four listener interfaces into one class around a captured object f$0 whose type depends
 * on the callback in use. Activity results expect an AuthHandlerActivity, pull-to-refresh a
 * ProductListPresenter, get a Runnable, and menu clicks an InAppsFragment or a
 * FreeAccountFragment. The auth result path reads an auth code and a StoreInfo from the returned
 * Intent. It then either hands them to the configured dialog with an OnCodeResult callback or
 * falls back to launchApp. Menu clicks open the billing-and-plans tracker screen modally, log out
 * of all accounts, or open the account list.
 */
package app.deeplink.lambda;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics4.AnalyticsScreen2;
import app.billing.plan.InAppsState;
import app.billing.plan.PlanInfoHolder;
import app.billing.plan.SubscriptionViewModel;
import app.freeaccount.FreeAccountPresenter;
import app.inapps.ScreenFragmentFactory;
import app.navigation2.MultipleAccountListScreen;
import app.navigation4.NavigationHelper;
import app.productlist.ProductListPresenter;
import functions.ValueSupplier;

import branch.BranchHandler;
import branch.OnCodeResult;

import com.ecwid.android.EcwidApplication;
import com.ecwid.android.common.StoreInfo;
import com.ecwid.android.deeplinks.activities.AuthHandlerActivity;
import com.ecwid.android.features.inapps.impl.main.InAppsFragment;
import com.ecwid.android.ui.freeaccount.FreeAccountFragment;
import com.myeshop.android.R;

import inapps.resources.IdResources;

import kotlin.Unit;

/**
 * Implements several single-method interfaces. onActivityResult, onRefresh and get ignore $id;
 * only onMenuItemClick switches on it. (Its member b was library code the shrinker merged in:
 * MergedLibraryCode.java.)
 */
public final class DispatchingListener implements androidx.activity.result.ActivityResultCallback, ValueSupplier, Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final /* synthetic */ int $id;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ DispatchingListener(Object obj, int i) {
        this.$id = i;
        this.f$0 = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        AuthHandlerActivity this$0 = (AuthHandlerActivity)this.f$0;
        ActivityResult activityResult = (ActivityResult)obj;
        this$0.getClass();

        // A result with no Intent data is ignored entirely, even when the code is RESULT_OK, so
        // neither showDialog nor launchApp runs.
        Intent data = activityResult.getData();
        if (data != null) {
            // Any code other than RESULT_OK goes to launchApp instead of exchanging the auth code.
            boolean successfulAuth = activityResult.getResultCode() == Activity.RESULT_OK;
            String authCode = data.getStringExtra("EXTRA_AUTH_CODE");
            StoreInfo storeInfo = (StoreInfo)data.getParcelableExtra("EXTRA_STORE_INFO");
            BranchHandler deeplinkHandler = this$0.authService;
            if (successfulAuth) {
                // On success storeInfo must be non-null, since getStoreId is called on it. The id
                // is passed as its decimal string, so a store id of 123 becomes "123".
                deeplinkHandler.provider.getConfig()
                        .showDialog(authCode, String.valueOf(storeInfo.getStoreId()), new OnCodeResult(deeplinkHandler));
            } else {
                deeplinkHandler.launchApp();
            }
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        ProductListPresenter this$0 = (ProductListPresenter)this.f$0;
        // Runs a reload on every pull-to-refresh, and f$0 must be the presenter.
        this$0.reload();
    }

    @Override // app.supplier.ValueSupplier
    public final Object get() {
        ((Runnable)this.f$0).run();
        // The Runnable runs synchronously on the calling thread, and the supplier always yields
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.$id) {
            // Only id 2 selects the in-apps handler. Every other id, including 0 and 1, is treated
            // as the free-account fragment.
            case 2:
                InAppsFragment this$0 = (InAppsFragment)this.f$0;
                InAppsFragment.Companion companion = InAppsFragment.Companion;
                int itemId = menuItem.getItemId();
                // A help click opens the tracker screen only when the current state's loading
                // state reports the toolbar as visible. Otherwise the click does nothing.
                boolean helpClicked = itemId == IdResources.menu_in_apps_button_get_help;
                if (helpClicked) {
                    SubscriptionViewModel viewModel = this$0.getViewModel();
                    InAppsState inAppsState = (InAppsState)viewModel.getState().getValue();
                    boolean toolbarVisible = inAppsState.getLoadingState().isToolbarVisible();
                    if (toolbarVisible) {
                        PlanInfoHolder planInfoHolder = viewModel.getPlanRepository();
                        planInfoHolder.getClass();
                        String screenName = AnalyticsScreen2.BILLING_AND_PLANS.getScreenName();
                        ScreenFragmentFactory screen = planInfoHolder.getPlanState().createTracker(screenName);
                        NavigationHelper.instance.getModalNavigator().navigateTo(screen);
                    }
                }
                // Returns true for every item, including items other than help, so each click is
                // reported as handled.
                return true;
            default:
                FreeAccountFragment this$02 = (FreeAccountFragment)this.f$0;
                int i2 = FreeAccountFragment.INITIAL_STATE;
                int clickedId = menuItem.getItemId();
                // On the shared application instance, logoutAll is called before onLogoutAll.
                if (clickedId == R.id.logout_all) {
                    this$02.getPresenter().getScreenSource().getClass();
                    EcwidApplication.instance.logoutAll();
                    EcwidApplication.instance.onLogoutAll();
                } else if (clickedId == R.id.switch_account) {
                    FreeAccountPresenter presenter = this$02.getPresenter();
                    MultipleAccountListScreen screen2 = new MultipleAccountListScreen();
                    presenter.getFreeAccountNavigation().navigateTo(screen2);
                }
                // Returns false even after a logout or an account switch has been handled, so the
                // click is reported as not consumed.
                return false;
        }
    }
}
