/*
 * Base activity that handles authentication deep links and login results for its subclasses. On
 * start it initialises the Branch handler from the intent and binds a Custom Tabs service, which
 * onStop unbinds. On resume it calls validateAndRequest and, when the intent marks an automatic
 * Branch deep link, parses the latest referring parameters into a BranchObject for the handler.
 * The inner listener turns handler outcomes into navigation, error dialogs, splash launches or an
 * account-switching dialog. onCreate must run before onStart, because it creates the Custom Tabs
 * helper that onStart and onStop use.
 */
package com.ecwid.android.deeplinks.activities;

import android.content.Intent;
import android.os.Bundle;

import app.account3.AccountPresenter;
import app.analytics4.Analytics;
import branch.BranchHandler;
import app.branch2.BranchError;
import app.tabs.WeakCustomTabsConnection;
import app.deeplink.lambda.DispatchingCallback;
import app.deeplink.lambda.DispatchingFunction;
import app.deeplink.lambda.DispatchingListener;
import dependencies.FeatureDependencies;
import dialogs.DialogUtils;
import branch.errors.BranchErrorMapper;
import app.util2.CustomTabsHelper;
import com.google.gson.GsonBuilder;
import app.util2.SplashIntentLauncher;
import logging.Logger2;
import login.LoginTracker;
import app.account.settings2.AccountSettingsManager;
import app.account.settings2.LoadResultHandler;
import app.account.settings2.ProfileEntityMapper;
import app.converters.DataMappers;
import app.converters.AppUtils;
import views.ViewUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ecwid.android.EcwidApplication;
import com.ecwid.android.common.StoreInfo;
import com.ecwid.android.multiaccount.AccountSwitchingDialogActivity;
import com.ecwid.android.thirdparty.branch.BranchDeeplink;
import com.ecwid.android.thirdparty.branch.BranchObject;
import com.ecwid.android.thirdparty.branch.BranchObjectResponse;
import com.ecwid.android.ui.skeleton.activity.BaseActivity;
import com.ecwid.android.utils.NonFatalExceptionsManager;
import com.ecwid.android.utils.files.ClearCacheWorker;

import io.branch.referral.Branch;
import io.branch.referral.Defines;

import kotlin.TuplesKt;
import kotlin.jvm.JvmClassMappingKt;

import org.json.JSONObject;
import org.koin.core.context.GlobalContext;

public abstract class AuthHandlerActivity extends BaseActivity {

    /** No flags set. */
    public static final int NO_FLAGS = 0;

    /**
     * Built with AuthListener, so the handler's callbacks act on this activity.
     */
    public final BranchHandler authService;
    /**
     * Created in onCreate rather than in the constructor; its client and connectionCallback track
     * the Custom Tabs binding between onStart and onStop.
     */
    public CustomTabsHelper branchService;
    public final AccountPresenter authTracker;
    public final FeatureDependencies accountManager;
    public final DispatchingCallback storeSwitchHandler;
    /**
     * Registered in the constructor, which keeps the rule that result launchers be registered
     * before the activity reaches STARTED; isStoreMismatch launches through it.
     */
    public final ActivityResultLauncher<Intent> authResultLauncher;

    public AuthHandlerActivity() {
        // Resolved from Koin's global context at construction, so Koin must already be started
        // before any subclass is instantiated.
        accountManager = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(FeatureDependencies.class), null, null);
        authService = new BranchHandler(new AuthHandlerActivity.AuthListener(), accountManager, Analytics.INSTANCE);
        authTracker = new AccountPresenter();
        storeSwitchHandler = new DispatchingCallback(this, 0);
        authResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchingListener(this, 0));
    }

    /**
     * Hooks for subclasses: by default loading changes do nothing, login is never blocked and
     * authentication is not required.
     */
    public void showLoadingIndicator() {
    }

    public void onLoadingChanged(final boolean loading) {
    }

    public boolean isLoginBlocked() {
        return false;
    }

    public boolean isAuthRequired() {
        return false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Lets the handler read the current intent before any deep link is processed in onResume.
        authService.initFromIntent(this);
        // Binds only when no client is connected yet and a Custom Tabs provider package exists;
        // otherwise nothing is bound, and onStop has nothing to undo.
        if (branchService.client == null) {
            final String packageName = ViewUtils.getCustomTabsPackage(this);
            if (packageName != null) {
                // A fresh connection is stored on the helper so that onStop can unbind exactly
                // this one.
                branchService.connectionCallback = new WeakCustomTabsConnection(this.branchService);
                androidx.browser.customtabs.CustomTabsClient.bindCustomTabsService(this, packageName, branchService.connectionCallback);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        final CustomTabsHelper _this = this.branchService;
        final WeakCustomTabsConnection mServiceConnection = _this.connectionCallback;
        // Null when onStart did not bind. Clearing both client and callback lets the next onStart
        // bind again.
        if (mServiceConnection != null) {
            this.unbindService(mServiceConnection);
            _this.client = null;
            _this.connectionCallback = null;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before onStart, which dereferences it.
        branchService = new CustomTabsHelper();
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that onResume, which follows, reads the new intent's
        // extras rather than those of the launching intent.
        setIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final BranchHandler handler = authService;
        handler.validateAndRequest();
        // The AutoDeepLinked extra marks an intent opened by Branch's automatic deep linking;
        // without it, only validateAndRequest runs.
        final boolean handleCustomBranchDeeplink = null != getIntent().getStringExtra(Defines.IntentKeys.AutoDeepLinked.getKey());
        if (handleCustomBranchDeeplink) {
            final Logger2 logger = handler.logger;
            logger.info("handleBranchDeepLink(): isAutoDeepLinkLaunch = true");
            // Removed before parsing, so the same intent is not handled again on a later resume,
            // even if parsing throws.
            getIntent().removeExtra(Defines.IntentKeys.AutoDeepLinked.getKey());
            try {
                final JSONObject params = Branch.getInstance().getLatestReferringParams();
                logger.info("handleBranchDeepLink(): params = " + params);
                // String.valueOf turns a null params object into "null", which Gson maps to a null
                // response; the check below covers that case.
                final BranchObjectResponse response = (BranchObjectResponse) new GsonBuilder().create()
                        .fromJson(String.valueOf(params), BranchObjectResponse.class);
                final BranchObject branchObject = response != null ? DataMappers.toBranchObject(response) : null;
                // Objects that fail isValid are ignored without showing loading.
                if (branchObject != null && branchObject.isValid()) {
                    handler.listener.showLoading();
                    handler.handleBranchObject(branchObject);
                }
            } catch (Exception exception) {
                NonFatalExceptionsManager.reportNonFatal(exception);
            }
        }
    }

    /**
     * Bridges BranchHandler outcomes to this activity's UI, session and navigation.
     */
    public final class AuthListener implements BranchHandler.BranchListener {

        @Override
        public final void onAuthRequired() {
            EcwidApplication.instance.clearSession();
        }

        @Override
        public final void onOpenApp() {
            final AuthHandlerActivity activity = AuthHandlerActivity.this;
            // Starts the splash flow unless a subclass blocks login; the base never blocks it.
            if (!activity.isLoginBlocked()) {
                new SplashIntentLauncher().start(activity);
            }
        }

        @Override
        public final void navigate(final BranchDeeplink deeplink) {
            EcwidApplication.instance.restoreActivityState(AuthHandlerActivity.this, deeplink);
        }

        @Override
        public final void onError(final BranchError error) {
            final AuthHandlerActivity activity = AuthHandlerActivity.this;
            // A null error reports loading as true. A non-null error first ends loading, then
            // shows the message mapped from that error.
            final boolean loading = error == null;
            activity.onLoadingChanged(loading);
            if (error != null) {
                final int messageRes = BranchErrorMapper.toErrorMessageRes(error);
                // Avoids showing a dialog on an activity that is already going away.
                if (!activity.isFinishing()) {
                    DialogUtils.createMaterialAlertDialogBuilder(activity)
                            .setMessage(messageRes)
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                }
            }
        }

        @Override
        public final boolean isStoreMismatch(final StoreInfo storeInfo, final String code) {
            // Always returns true after launching the account-switching dialog with the store info
            // and auth code; its result goes to the DispatchingListener registered in the
            // constructor.
            final AuthHandlerActivity activity = AuthHandlerActivity.this;
            final Intent intent = new Intent(activity, AccountSwitchingDialogActivity.class);
            intent.putExtra("EXTRA_STORE_INFO", storeInfo);
            intent.putExtra("EXTRA_AUTH_CODE", code);
            activity.authResultLauncher.launch(intent);
            return true;
        }

        @Override
        public final void showLoading() {
            AuthHandlerActivity.this.showLoadingIndicator();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        final boolean isQrCodeSuccess;
        // Request 100 with OK releases resources and starts the login flow. Execution then
        // continues: since 100 is not 101, the check below also hands the result to super.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            EcwidApplication.instance.releaseResources();
            launchLoginFlow();
        }
        // Only an OK result for request 101 carries a scanned code; every other result goes to
        // super.
        isQrCodeSuccess = requestCode == 101 && resultCode == RESULT_OK;
        if (!isQrCodeSuccess) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        final LoginTracker result = new LoginTracker();
        final Bundle extras = data.getExtras();
        // A present result_code is logged as a code login and handed to authService, which ends
        // the method.
        final String authCode = extras != null ? extras.getString("result_code") : null;
        if (authCode != null) {
            Analytics.createScreenLogger().logEvent("login", TuplesKt.to("type", "code"));
            authService.setCode(authCode);
            return;
        }
        ((com.android.billingclient.api.a_2) result.errorLogger).a("qr code scan cancelled", null);
    }

    /**
     * The base version attaches this activity to the application; subclasses may override it to
     * start login differently.
     */
    public void launchLoginFlow() {
        EcwidApplication.instance.attachActivity(this);
    }

    /**
     * Releases resources, reloads the profile with its results going to storeSwitchHandler and the
     * DispatchingFunction, then queues the cache-clearing job.
     */
    public final void clearCacheAndRestart() {
        EcwidApplication.instance.releaseResources();
        final LoadResultHandler handler = new LoadResultHandler(this.storeSwitchHandler, new DispatchingFunction(this, 0));
        AppUtils.subscribeAsync(handler, null, new ProfileEntityMapper(AccountSettingsManager.INSTANCE.getProfileApi()));
        ClearCacheWorker.Companion.enqueue(true, true);
    }
}
