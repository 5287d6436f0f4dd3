/*
 * Application object that runs the app's startup and moves it between store sessions.
 * attachBaseContext installs multidex and hands a fixed set of singletons to the app module.
 * onCreate then sets up the store-id preferences, Koin, Realm, Firebase remote config and
 * analytics, Parse, the crash handler and the EventBus subscription. After startup, callbacks from
 * the parent application class and EventBus events drive the session: opening the main activity
 * with a store switch and a full sync, resetting or logging out through SessionTerminator, wiping
 * preferences and Realm data, and restarting through the splash screen. Most later methods read
 * fields that only onCreate assigns, so they depend on onCreate having run first.
 */
package com.ecwid.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;
import android.widget.Toast;

import push.ClearPushTask;
import app.account.PushChannels;

import core.AppComponent;
import app.account2.AppEcwidModule;
import app.account2.AppInitAction;
import app.account2.ConfigDefinition;
import app.account2.ConfigureAction;
import app.account2.ControllerFactoryReference;
import app.account2.CoroutineDispatcherProvider;
import app.account2.DispatchingCallback;
import core.EventName;
import app.account2.FeatureFlags;
import app.account2.IdleCounterStateProvider;
import app.account2.IpProviderDefinition;
import app.account2.LazyObjectProvider;
import app.account2.ClientModuleRegistryImpl;
import app.account2.PresenterFactoryReference;
import app.account2.RecorderProvider;
import app.account2.ResettableLabelProvider;
import app.account2.SchedulerProvider;
import app.account2.SessionProvider;
import app.account2.TokenSinkProvider;
import app.format2.CurrencyCodeFormatter;
import app.format2.DateFormatting;
import app.format2.PricePrefixFormatter;
import app.main.ViewUtils;
import app.account2.RemoteFeatureFlags;
import core.ResetFinishedHandler;
import core.SessionClosedHandler;
import core.SessionCloseErrorHandler;
import app.account2.ViewFactoryReference;

import app.storage6.AppPreferencesHolder;

import app.preferences2.AppPreferences;

import com.ecwid.android.intercommunication.AbstractApplication;
import com.ecwid.android.mainscreen.EcwidActivity;
import com.ecwid.android.thirdparty.branch.BranchDeeplink;
import com.ecwid.android.ui.freeaccount.FreeAccountActivity;
import com.ecwid.android.ui.WhiteLabelFreeAccountActivity;
import com.ecwid.android.ui.skeleton.activity.BaseActivity;
import com.ecwid.android.utils.files.ClearCacheWorker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import app.multiaccount.PrefsManager;
import app.multiaccount.SetStoreNameAction;
import app.multiaccount.StateListener;
import app.multiaccount.StoreState;
import app.multiaccount.StateRegistry;
import app.multiaccount.StoreManager;

import scopes.ViewModelScopes;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import app.config2.ImageLoadCallback;
import app.config2.ProgressChangeListener;
import app.config2.IntentConsumer;
import app.config2.PicassoImageLoader;

import app.di9.S3Uploader;
import app.di9.Uploader;


import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.KoinContext;

import app.camera.CallbackAdapter;

import app.dialog2.ErrorIgnorer;
import app.util2.PlanManager;
import app.util2.RetrofitClients;
import util.SessionTerminator;
import app.util2.SplashIntentLauncher;
import app.util2.ThrowableIgnorer;
import app.util2.UnitResultIgnorer;

import analytics.AnalyticsTracker;
import app.analytics4.FirebaseTracker;
import app.analytics4.RemoteFlagsTesterUpdater;

import app.store4.StoreRealmRepository;
import app.store4.AccountRoleSetter;
import app.store4.UserAccountRealmEntity;
import app.store4.StoreEntityReset;
import app.store4.StoreNameSetter;
import app.store4.StoreSession;


import app.sync5.SyncService;

import app.passcode.LockScreenGate;

import app.chat.ChatServiceDelegate;

import app.holder2.Instances;

import product.wizard.MoneyUtils;

import app.listener2.ListenerProvider;

import helpers.AppHelpers;

import app.crash.CrashHandler;

import cache.CacheManager;

import app.billing.plan2.PlanType;

import app.account.settings2.AccountSettings;
import app.account.settings2.AccountSettingsManager;

import accountsettings.AccountSettingsUpdated;

import app.database.OpenRealmsAction;
import app.database.RealmManager;

import app.coupons.handlers.ApplicationStatusRepository;
import app.coupons.handlers.CouponCreateFunction;
import app.coupons.handlers.NameAddressConsumer;
import app.coupons.handlers.TrialDaysMapper;

import app.trial.TrialManager;
import app.trial.TrialEventForwarder;

import app.trial.TrialStartUpdater;

import app.storestats.CancellableTask;

import app.subscription.SubscriptionStatus;

import app.customers.IndexedConsumer;

import app.plan.PlanPreferences;

import app.session.ApplicationRef;

import blog.SyncMode;
import blog.SyncOptions;

import app.account2.FeatureRegistryDefinition;
import app.account2.ReportsFeatureDefinition;
import app.account2.SettingsProviderDefinition;

import providers.DependencyProvider;

import storeid.StoreIdStorage;

import app.trial.model.TrialEvent;

public class EcwidApplication extends ActivityLifeCycleApplication implements Uploader, IntentConsumer {
    /**
     * Set at the start of onCreate, before super.onCreate, so code reached from the parent's
     * onCreate can already read it. It is null until then.
     */
    public static EcwidApplication instance;
    /**
     * Holds the AppPreferences that store the launch counter and the rate and blog dialog keys. It
     * is assigned in onCreate, which must therefore run before onFirstResume or releaseResources.
     */
    public AppPreferencesHolder billingDestination;
    public PushChannels pushChannels;
    public ActivityManager activityManager;
    public ApplicationRef applicationRef;
    public S3Uploader s3Uploader;
    public SyncOptions syncOptions;
    public PicassoImageLoader imageLoader;
    /**
     * Looked up from Koin and started in onCreate; logout and resetSession cancel this same
     * instance.
     */
    public CancellableTask cancellableTask;
    /**
     * Only updateLoginState changes its ready flag.
     */
    public final StoreState storeState = new StoreState();

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, because installing multidex needs the base context.
        // It also runs before the module init below, so classes from secondary dex files can load
        // there.
        androidx.multidex.MultiDex.install(this);
        // Runs before onCreate, so everything onCreate starts can use the module. The arguments
        // are positional and must match the order of the init parameters.
        AppEcwidModule.INSTANCE.init(
            this,
            ConfigDefinition.INSTANCE,
            IpProviderDefinition.INSTANCE,
            PricePrefixFormatter.INSTANCE,
            CurrencyCodeFormatter.INSTANCE,
            DateFormatting.INSTANCE,
            SchedulerProvider.INSTANCE,
            SessionProvider.INSTANCE,
            ResettableLabelProvider.INSTANCE,
            TokenSinkProvider.INSTANCE,
            RecorderProvider.INSTANCE,
            LazyObjectProvider.INSTANCE,
            FeatureRegistryDefinition.INSTANCE,
            StoreSession.INSTANCE,
            ReportsFeatureDefinition.INSTANCE,
            new ViewModelScopes(),
            IdleCounterStateProvider.INSTANCE,
            SettingsProviderDefinition.INSTANCE,
            PresenterFactoryReference.INSTANCE,
            ControllerFactoryReference.INSTANCE,
            ViewFactoryReference.INSTANCE,
            CoroutineDispatcherProvider.INSTANCE,
            new DependencyProvider(),
            new ViewUtils()
        );
    }

    @Override
    public final void onCreate() {
        // Read before anything else in onCreate, so the Crashlytics user id is set before any
        // other startup step. StoreIdStorage is given this same preferences instance.
        SharedPreferences sharedPrefs = getSharedPreferences("store_id", Context.MODE_PRIVATE);
        StoreIdStorage.preferences = sharedPrefs;
        // With no stored id this is the literal "user_not_logged", so signed-out users are
        // reported under that string.
        String initialStoreId = sharedPrefs.getString("STORE_ID", "user_not_logged");
        
        // A stored empty or whitespace id is skipped, and the Crashlytics user id is left unset.
        if (initialStoreId != null && !StringsKt.isBlank(initialStoreId)) {
            FirebaseCrashlytics.getInstance().setUserId(initialStoreId);
        }
        
        instance = this;
        super.onCreate();

        // Koin must start here, because the CancellableTask and CrashHandler lookups further down
        // resolve through GlobalContext.
        DefaultContextExtKt.startKoin(new ClientModuleRegistryImpl(this));

        // The lock on Realm.class keeps the init from overlapping with any other code that locks
        // the same class. The settings realm below is only opened after this init.
        synchronized (Realm.class) {
            Realm.init(this);
        }
        RealmManager.INSTANCE.initSettingsRealm();
        
        // OpenRealmsAction runs on the io scheduler, so startup does not wait for it. Its Unit
        // result is discarded, and any error goes to ErrorIgnorer instead of reaching the
        // subscriber's default error path.
        Single.fromCallable(((Function0<Unit>) OpenRealmsAction.INSTANCE)::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IndexedConsumer(2, UnitResultIgnorer.INSTANCE), error ->
                        ErrorIgnorer.INSTANCE.invoke(error)
                );
        
        // The default Firebase app must exist before FirebaseRemoteConfig.getInstance is called on
        // the next lines.
        com.google.firebase.FirebaseApp.initializeApp(this);
        RemoteFeatureFlags remoteConfig = FeatureFlags.remoteFlags;
        ConfigureAction configure = new ConfigureAction(remoteConfig);
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // ConfigureAction writes settings from the remote flags into the builder, which is built
        // only after this.
        configure.invoke(builder);
        FirebaseRemoteConfigSettings flags = builder.build();
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(flags);
        // These are the values used until a fetched config is activated. The main sections, push
        // and discounts default to on; promos, onboarding, dark theme, review and blog dialogs and
        // the debug menu default to off.
        Map defaultsMap = MapsKt.mapOf(
                TuplesKt.to(remoteConfig.productsKey, Boolean.TRUE),
                TuplesKt.to(remoteConfig.ordersKey, Boolean.TRUE),
                TuplesKt.to(remoteConfig.customersKey, Boolean.TRUE),
                TuplesKt.to(remoteConfig.reportsKey, Boolean.TRUE),
                TuplesKt.to(remoteConfig.chatKey, Boolean.TRUE),
                TuplesKt.to(remoteConfig.instagramPromoKey, Boolean.FALSE),
                TuplesKt.to(remoteConfig.paymentsPromoKey, Boolean.FALSE),
                TuplesKt.to(remoteConfig.ixviVoKey, Boolean.FALSE),
                TuplesKt.to(remoteConfig.lorroVoKey, Boolean.FALSE),
                TuplesKt.to(remoteConfig.onboardingKey, Boolean.FALSE),
                TuplesKt.to(remoteConfig.darkThemeKey, Boolean.FALSE),
                TuplesKt.to(remoteConfig.pushKey, Boolean.TRUE),
                TuplesKt.to(remoteConfig.discountsKey, Boolean.TRUE),
                TuplesKt.to(remoteConfig.inAppReviewKey, Boolean.FALSE),
                TuplesKt.to(remoteConfig.blogDialogKey, Boolean.FALSE),
                TuplesKt.to(remoteConfig.debugMenuKey, Boolean.FALSE)
        );
        FirebaseRemoteConfig defaultsProvider = FirebaseRemoteConfig.getInstance();
        // Remote config keeps the defaults as strings; for example, Boolean.FALSE becomes "false".
        defaultsProvider.setDefaultsAsync(defaultsMap);
        // The fetch runs asynchronously, and CallbackAdapter (given this application and 1) is
        // called when it completes. The flags read before then fall back to the defaults above.
        FirebaseRemoteConfig.getInstance()
                .fetchAndActivate()
                .addOnCompleteListener(new CallbackAdapter(this, 1));
        // the settings are the signed-in store's; with none yet, the sign-in loads them
        if (StoreSession.tokenHolder.hasToken()) AccountSettingsManager.INSTANCE.load();
        io.branch.referral.Branch.getAutoInstance(this);
        // Crash collection follows FeatureFlags.crashlyticsEnabled rather than the analytics
        // setting read on the next line.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(FeatureFlags.crashlyticsEnabled);
        boolean analyticsEnabled = AppComponent.holder.get().isAnalyticsEnabled();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // FirebaseTracker is given the analytics instance before the coroutine below is launched
        // in its scope.
        FirebaseTracker.analytics = firebaseAnalytics;
        firebaseAnalytics.setAnalyticsCollectionEnabled(analyticsEnabled);
        // The update is launched in FirebaseTracker's scope with default start, so onCreate goes
        // on without waiting for it.
        kotlinx.coroutines.BuildersKt.launch(FirebaseTracker.INSTANCE.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RemoteFlagsTesterUpdater.INSTANCE.update(continuation));
        ChatServiceDelegate.instance.start();
        // AppInitAction runs on the io scheduler. Its result is dropped, and its errors go to
        // ThrowableIgnorer.
        Single.fromCallable(new AppInitAction(this)::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IndexedConsumer(2, UnitResultIgnorer.INSTANCE), error ->
                        ThrowableIgnorer.INSTANCE.invoke(error)
                );
        KoinContext koinContext = GlobalContext.INSTANCE;
        cancellableTask = (CancellableTask) koinContext.get().get(JvmClassMappingKt.getKotlinClass(CancellableTask.class), null, null);
        // Started once here; logout and resetSession cancel it through the field.
        cancellableTask.run();
        billingDestination = new AppPreferencesHolder();
        syncOptions = SyncOptions.instance;
        imageLoader = new PicassoImageLoader();
        // Parse is started before the push channels, which wait for it; nothing else in the tree
        // starts it. It talks to the back end's base URL (the stand-in server when the setting
        // points at it).
        com.parse.Parse.initialize(new com.parse.Parse.Configuration.Builder(this)
                .applicationId(getPackageName())
                .server(app.config3.ServerConfig.getBaseUrl() + "parse/")
                .build());
        pushChannels = PushChannels.INSTANCE;
        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        applicationRef = new ApplicationRef();
        s3Uploader = new S3Uploader();
        // Registration turns on the two @Subscribe methods below. Because onProfileSaved is
        // sticky, an AccountSettingsUpdated event that was already posted is delivered to it
        // during this call.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        CrashHandler crashHandler = (CrashHandler) koinContext.get().get(JvmClassMappingKt.getKotlinClass(CrashHandler.class), null, null);
        // The default handler that was installed before is kept in previousHandler before the
        // crash handler replaces it.
        crashHandler.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        // Read the crash flag left by the previous session, then reset it
        CrashHandler.CrashSessionState crashPreferences = crashHandler.preferences.getValue();
        // The flag must be copied into the field before the reset two lines down; in the other
        // order the field would always read false.
        crashHandler.isLastSessionFinishedWithCrash = crashPreferences.isCrashedLastSession();
        CrashHandler.CrashSessionState crashPreferencesToReset = crashHandler.preferences.getValue();
        crashPreferencesToReset.setCrashedLastSession(false);
        String crashMessage = "setAsDefaultUncaughtExceptionHandler(); isLastSessionFinishedWithCrash = "
                + crashHandler.isLastSessionFinishedWithCrash;
        crashHandler.logger.info(crashMessage);
        // Sets RxJava's global error handler, so errors that reach RxJavaPlugins.onError go to
        // ThrowableIgnorer instead of the default handling, which rethrows them on the current
        // thread.
        RxJavaPlugins.setErrorHandler(ThrowableIgnorer.INSTANCE);
        CacheManager.cacheEnabled = true;
        CacheManager.logger.info("cacheEnabled = true");
        // lifecycleListeners is a Set, so adding the same listener again on a second call has no
        // effect.
        Set lifecycleCallbacks = BaseActivity.lifecycleListeners;
        lifecycleCallbacks.add(LockScreenGate.INSTANCE);
        lifecycleCallbacks.add(crashHandler);
        Instances.Holder.instance = PricePrefixFormatter.INSTANCE;
        ListenerProvider.ListenerProviderHolder.setProvider(new AppHelpers());
        // Called last, after every other service in onCreate has been set up.
        AppEcwidModule.INSTANCE.start();
    }

    @Override
    public final void onFirstResume() {
        AppPreferences launchPreferences = billingDestination.preferences;
        // The counter starts from 0 when missing, so the first launch stores 1. apply() writes it
        // asynchronously.
        int launchesCount = launchPreferences.getPreferences().getInt("launchesCount", 0) + 1;
        SharedPreferences.Editor editor = launchPreferences.getPreferences().edit();
        editor.putInt("launchesCount", launchesCount);
        editor.apply();
        // Reloads the account settings each time the app reaches its first resume.
        AccountSettingsManager.INSTANCE.load();
    }

    @Override
    public final void attachActivity(Activity activity) {
        // Attaching always opens the main activity in its visible mode.
        updateActivityVisibility(activity, true);
    }

    @Override
    public final void updateActivityVisibility(Activity activity, boolean isVisibility) {
        // Every activity except the one about to open is told to finish. NEW_TASK lets the
        // application context start the activity, and CLEAR_TASK drops whatever was left in that
        // task.
        finishOtherActivities(EcwidActivity.class);
        Intent ecwidActivityIntent = EcwidActivity.Companion.buildIntent(this, isVisibility, null);
        ecwidActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ecwidActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        openActivity(activity, ecwidActivityIntent);
    }

    @Override
    public final void restoreActivityState(BaseActivity activity, Parcelable args) {
        finishOtherActivities(EcwidActivity.class);
        BranchDeeplink branchDeeplinkSearch = null;
        // Args of any other type, or null, open the main activity without a deep link.
        if (args instanceof BranchDeeplink) {
            branchDeeplinkSearch = (BranchDeeplink)args;
        }
        // Builds the intent with the visibility flag false and the deep link found above, if any.
        Intent returnIntent = EcwidActivity.Companion.buildIntent(
            this,
            false,
            branchDeeplinkSearch
        );
        openActivity(activity, returnIntent);
    }

    @Override
    public final void handleIntent(Intent intent) {
        // NEW_TASK is added because the intent is started from the application context, not from
        // an activity.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public final void syncData() {
        // syncData resets with clearData true; startSession below passes false.
        resetSession(true);
    }

    @Override
    public final void refreshPush() {
        // Hands the sync straight to the shared push channels object.
        pushChannels.syncUserChannels();
    }

    @Override
    public final void releaseResources() {
        // Only the rate and blog dialog keys are removed. The "launchesCount" value written by
        // onFirstResume is a different key, so it survives.
        SharedPreferences.Editor editor = billingDestination.preferences.getPreferences().edit();
        editor.remove("LAUNCHES_KEY");
        editor.remove("RATE_DENIED_KEY");
        editor.remove("RATE_DENIED_TIME_KEY");
        editor.remove("RATE_DIALOG_KEY");
        editor.remove("BLOG_DIALOG_KEY");
        editor.remove("RATE_DIALOG_FIRST_APPEAR_KEY");
        editor.remove("BLOG_DIALOG_FIRST_APPEAR_KEY");
        editor.remove("RATE_RERUN_INITIATED_KEY");
        editor.remove("DEV_SHOW_RATE_INQUIRER_KEY");
        editor.remove("DEV_SHOW_BLOG_INQUIRER_KEY");
        editor.apply();
        TrialManager trialManager = TrialManager.InstanceHolder.INSTANCE;
        // Each step of the chain is null-checked, so a missing preferences object or editor just
        // skips removing "app_plan".
        SharedPreferences planPreferences = ((PlanPreferences) trialManager.cache.delegate).getPreferences();
        if (planPreferences != null) {
            SharedPreferences.Editor planEditor = planPreferences.edit();
            if (planEditor != null) {
                SharedPreferences.Editor planEditorWithoutPlan = planEditor.remove("app_plan");
                if (planEditorWithoutPlan != null) {
                    planEditorWithoutPlan.apply();
                }
            }
        }
        // Trial data is cleared after the stored plan, and in addition to it.
        trialManager.clearTrialData();
        // Every registered listener is refreshed while the registry lock is held. Any code that
        // takes the same lock waits until the loop and the debug log have finished.
        synchronized (StateRegistry.INSTANCE.getLock()) {
            Iterator<StateListener> iterator = StateRegistry.INSTANCE.getRegisteredStates().iterator();
            while (iterator.hasNext()) {
                iterator.next().refresh();
            }
            StateRegistry.INSTANCE.getLogger().debug("clearCacheState() -> {}", StateRegistry.INSTANCE.getRegisteredStates());
        }
        // Clears sticky events from the old session, for example the last AccountSettingsUpdated,
        // so later registrations do not receive them.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public final void initializeSession() {
        // Only a trial plan asks storage for a new status, with TrialEventForwarder as the
        // callback.
        if (PlanManager.INSTANCE.isTrial()) {
            TrialManager trialManager = TrialManager.InstanceHolder.INSTANCE;
            trialManager.storage.fetchStatusWithCallback(new TrialEventForwarder(trialManager));
        }
    }

    @Override
    public final void trackEvent(long storeId, String accountToken, String email) {
        // The session gets the store id and token before the settings load at the end, so the load
        // runs for the store just signed in.
        StoreSession.INSTANCE.getAccount().setStoreId(storeId);
        StoreSession.INSTANCE.getToken().setToken(accountToken);
        StoreSession.INSTANCE.execute(new AccountRoleSetter(email));
        StoreManager.INSTANCE.updateTokenAndRole(storeId, accountToken, email);
        AccountSettingsManager.INSTANCE.load();
    }

    @Override
    public final void setAccountState(AbstractApplication.AccountState accountState) {
        // Only TRIAL and ACTIVE have effects; any other status is ignored.
        SubscriptionStatus status = SubscriptionStatus.fromStatus(accountState);

        switch (status) {
            case TRIAL:
                TrialManager trialManagerInstance = TrialManager.InstanceHolder.INSTANCE;
                TrialStartUpdater trialStateCallback = new TrialStartUpdater(trialManagerInstance);
                ApplicationStatusRepository statusRepository = trialManagerInstance.storage;
                // Single.just evaluates loadSubscription right away on the calling thread. Only
                // the trial-days mapping runs on the computation scheduler, and its result reaches
                // TrialStartUpdater on the main thread.
                Single.just(statusRepository.statusCache.loadSubscription())
                        .map(new CouponCreateFunction(new TrialDaysMapper(statusRepository), 0))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NameAddressConsumer(0, trialStateCallback));
                // Set at once, without waiting for the asynchronous trial mapping above to finish.
                PlanManager.applyPlan(PlanType.TRIAL);
                break;
            case ACTIVE:
                onStoreActivated();
                break;
            default:
                break;
        }
    }

    @Override
    public final void startSession() {
        resetSession(false);
    }

    @Override
    public final void clearSession() {
        // Push cleanup is started in the background and is not awaited before the free-account
        // screen opens.
        clearPushData();
        finishOtherActivities(FreeAccountActivity.class);
        openFreeAccount();
    }

    /**
     * The white-label free-account screen is up: as clearSession does before the free-account
     * screen opens, push data is cleared in the background and every other activity is finished.
     */
    public final void onFreeAccountShown() {
        clearPushData();
        finishOtherActivities(WhiteLabelFreeAccountActivity.class);
    }

    public final void startSplash() {
        // Starts the splash screen without the after-logout flag that restart(true) sets.
        new SplashIntentLauncher().start(this);
    }

    public final void clearPushData() {
        // Runs ClearPushTask on the io scheduler and returns at once, so callers go on before the
        // push data is removed. Errors go to ThrowableIgnorer.
        Single.fromCallable(((Function0<Unit>) new ClearPushTask(pushChannels.pushManager))::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IndexedConsumer(2, UnitResultIgnorer.INSTANCE), error ->
                        ThrowableIgnorer.INSTANCE.invoke(error)
                );
    }

    @Override
    public final void refreshData() {
        if (PlanManager.INSTANCE.isTrial()) {
            TrialManager.InstanceHolder.INSTANCE.clearTrialData();
        }
        // If the free-account screen is already active, it is not reopened. The FREE plan is
        // applied either way.
        if (!FreeAccountActivity.Companion.getActive()) {
            clearSession();
        }
        PlanManager.applyPlan(PlanType.FREE);
    }

    /** A login (true) or logout (false) of the current store sets whether its data is ready to use. */
    public final void updateLoginState(boolean loggedIn) {
        storeState.setReady(loggedIn);
    }

    public final void onStoreActivated() {
        // The PAID plan is applied before the settings reload.
        PlanManager.applyPlan(PlanType.PAID);
        AccountSettingsManager.INSTANCE.load();
    }

    public final void openFreeAccount() {
        if (!FreeAccountActivity.Companion.getActive()) {
            // setPackage limits the implicit action to this app's own components. The NEW_TASK
            // flag that handleIntent adds again is simply combined with the flags set here.
            Intent freeAccountIntent = new Intent("com.myeshop.android.Free");
            freeAccountIntent.setPackage(getPackageName());
            freeAccountIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            handleIntent(freeAccountIntent);
        }
    }

    /**
     * Runs on the main thread. It converts the loaded status to an AccountState and sends it
     * through setAccountState.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplicationStatusLoaded(TrialEvent event) {
        setAccountState(event.applicationStatus.getStatus().toStatus());
    }

    /**
     * Sticky with the default POSTING mode, so it runs on the posting thread, and it also runs at
     * registration with the last event posted.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true)
    public void onProfileSaved(AccountSettingsUpdated event) {
        AccountSettings accountSettings = event.getAccountSettings();
        // Long.parseLong throws NumberFormatException if the store id is not numeric.
        long storeId = Long.parseLong(accountSettings.getStoreId());
        String storeSettingsName = accountSettings.getCompanyName();
        
        ChatServiceDelegate.instance.updateUserInfo(accountSettings);
        String currentName = StoreSession.storeNameHolder.getStoreName();

        // Acts only when the name changed. For "New Shop" against a stored "Old Shop", the name is
        // saved in the background and the session is updated at once; for equal names nothing
        // happens.
        if (!storeSettingsName.equals(currentName)) {
            Single<?> setStoreNameState = Single.fromCallable(((Function0<Unit>) new SetStoreNameAction(storeId, storeSettingsName))::invoke)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            IndexedConsumer setStoreNameStateConsumer = new IndexedConsumer(2, UnitResultIgnorer.INSTANCE);
            setStoreNameState.subscribe(setStoreNameStateConsumer, error ->
                        ThrowableIgnorer.INSTANCE.invoke(error)
                );
            // The session name is set right away, without waiting for the background save above.
            StoreSession.INSTANCE.execute(new StoreNameSetter(storeSettingsName));
        }
    }

    @Override
    public final void showBadgeCount(int count) {
        int durationToast = Toast.LENGTH_LONG;
        Toast toast = Toast.makeText(this, count, durationToast);
        toast.show();
    }

    @Override
    public final void navigateTo(String url) {
        // A null or empty url shows no toast.
        if (StringUtils.isNotEmpty(url)) {
            int durationToast = Toast.LENGTH_LONG;
            Toast toast = Toast.makeText(this, url, durationToast);
            toast.show();
        }
    }

    @Override
    public final InputStream openStream(Uri uri) {
        return imageLoader.open(uri);
    }

    @Override
    public final void upload(Uploader.UploadCallback callback, File file, String filePath, String fileName, String customerEmail) {
        // The fixed "files/" prefix is passed in place of customerEmail, which is not forwarded.
        String customerPrefixPath = "files/";
        s3Uploader.upload(callback, file, filePath, fileName, customerPrefixPath);
    }

    public final void openActivity(Activity activity, Intent intent) {
        // The store is switched to the session's current store id before the full sync is
        // requested and the activity is started.
        long sessionStoreId = StoreSession.INSTANCE.getAccount().getStoreId();
        StoreManager.INSTANCE.switchStore(sessionStoreId);
        requestSync(SyncMode.FULL);
        startActivity(intent);
        // Passing null skips the transition override. Otherwise, overridePendingTransition(0, 0)
        // turns off the open animation.
        if (activity != null) {
            activity.overridePendingTransition(0, 0);
        }
        TrialManager trialManager = TrialManager.InstanceHolder.INSTANCE;
        // A trial status fetch follows every activity opened this way, on any plan.
        trialManager.storage.fetchStatusWithCallback(new TrialEventForwarder(trialManager));
    }

    public final boolean isAppInBackground() {
        String packageName = getPackageName();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        // If the process list is unavailable, the app is reported as in the background.
        if (runningAppProcesses == null) {
            return true;
        }
        // Returns false only for a process with foreground importance whose package list includes
        // this app's package. Any other case falls through to true.
        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String name : info.pkgList) {
                    if (packageName.equals(name)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public final void finishOtherActivities(Class<?> activityClass) {
        Intent finishAllActivityIntent = new Intent("finish_all_activities")
                .putExtra("finish_except", activityClass.getSimpleName());
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(finishAllActivityIntent);
    }

    public final void clearAllData() {
        PrefsManager prefsManager = PrefsManager.INSTANCE;
        // These six preference groups are kept. Every other PrefsManager.PrefsName group is
        // cleared; with ten enum values, for example, four would be wiped.
        List<PrefsManager.PrefsName> suspiciousList = CollectionsKt.listOf(new PrefsManager.PrefsName[]{PrefsManager.PrefsName.INSTAGRAM_PROMO,
                PrefsManager.PrefsName.APP_VERSION, PrefsManager.PrefsName.ORDER_REMINDER, PrefsManager.PrefsName.LIGHTSPEED_PAYMENTS_PROMO_BANNER,
                PrefsManager.PrefsName.BILLING_PURCHASES, PrefsManager.PrefsName.BILLING_REMINDER});
        PrefsManager.PrefsName[] enumValues = PrefsManager.PrefsName.values();
        ArrayList list = new ArrayList();
        for (PrefsManager.PrefsName enumValue : enumValues) {
            if (!suspiciousList.contains(enumValue)) {
                list.add(enumValue);
            }
        }
        for (Iterator iterator = SequencesKt.map(
                CollectionsKt.asSequence(list),
                name -> PrefsManager.getPrefs((PrefsManager.PrefsName) name)).iterator(); iterator.hasNext();) {
            SharedPreferences pref = (SharedPreferences) iterator.next();
            SharedPreferences.Editor prefEditor = pref.edit();
            prefEditor.clear();
            prefEditor.apply();
        }
        // After the preferences, the session is cleared and its entity reset, the state registrar
        // is emptied, releaseResources runs, and an EventName is posted to SyncService.
        StoreSession storeState = StoreSession.INSTANCE;
        storeState.clear();
        storeState.execute(StoreEntityReset.INSTANCE);
        StateListener.StateRegistrar.INSTANCE.clear();
        releaseResources();
        SyncService.post(new EventName());
    }

    public final void clearUserData() {
        // The id is read before resetStoreId; in the other order the delete would not get this
        // store's id.
        long storeId = StoreSession.INSTANCE.getAccount().getStoreId();
        StoreRealmRepository.INSTANCE.deleteStoreById(storeId);
        StoreManager.INSTANCE.resetStoreId();
        clearAllData();
    }

    public final void logoutAll() {
        try (Realm realm = RealmManager.getSettingsRealmInstance()) {
            realm.beginTransaction();
            // Roll back on failure, commit whatever transaction is still open
            try {
                try {
                    // Deletes every stored UserAccountRealmEntity, that is, all accounts, while
                    // clearUserData removes only the current store.
                    realm.where(UserAccountRealmEntity.class).findAll().deleteAllFromRealm();
                } catch (Throwable error) {
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    // The cancel above already closed the transaction, so the commit check in
                    // finally is skipped and the error propagates after the realm closes.
                    throw error;
                }
            } finally {
                if (realm.isInTransaction()) {
                    realm.commitTransaction();
                }
            }
        }

        // Runs only after the realm is closed and the transaction is committed.
        StoreManager.INSTANCE.resetStoreId();
        clearAllData();
    }

    public final void restart(boolean isRestartAfterLogout) {
        clearPushData();
        // Chat is stopped and the Retrofit clients are reset before the splash starts a new
        // session.
        ChatServiceDelegate.instance.stop();
        RetrofitClients.INSTANCE.reset();
        // This broadcast carries no "finish_except" extra, so no activity of the old session is
        // spared, after a logout as after a reset.
        Intent finishAllActivityIntent = new Intent("finish_all_activities");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(finishAllActivityIntent);
        SplashIntentLauncher splashIntentLauncher;
        // Only the logout path sets the after-logout flag on the launcher. Both paths start the
        // splash from this application.
        if (isRestartAfterLogout) {
            splashIntentLauncher = new SplashIntentLauncher();
            splashIntentLauncher.setAfterLogout(true);
            splashIntentLauncher.start(this);
        } else {
            splashIntentLauncher = new SplashIntentLauncher();
            splashIntentLauncher.start(this);
        }
    }

    public final void restart() {
        restart(false);
    }

    /** The session step of a reset: syncs stop, session resources are released and stored stats reset. */
    public final void refreshSession() {
        // The cancelAllSyncs argument is null here.
        SyncService.INSTANCE.cancelAllSyncs(null);
        releaseResources();
        app.stats2.LatestStatsStorage.Companion.resetAll();
    }

    public final void onLogoutAll() {
        restart(true);
    }

    /**
     * Returns whether the image can already be opened from the loader, checked at call time. A
     * null url returns false. For an uncached url with isLoading true, the method returns false
     * and starts a background fetch.
     */
    public final boolean loadImage(String url, boolean isLoading) {
        PicassoImageLoader loader = imageLoader;
        boolean isCached;
        if (url != null && loader.loadStream(Uri.parse(url)) != null) {
            isCached = true;
        } else {
            isCached = false;
        }
        if (!isCached && isLoading) {
            ProgressChangeListener loadCallback = new ProgressChangeListener(loader);
            // A blank url is neither registered nor fetched. Otherwise, a progress listener is
            // stored under the url before Picasso starts the fetch with an ImageLoadCallback.
            if (url != null && url.trim().length() > 0) {
                loader.pendingLoads.put(url, loadCallback);
                Picasso.get().load(url).fetch(new ImageLoadCallback(loader, url));
            }
        }
        return isCached;
    }

    private void requestSync(SyncMode syncMode) {
        syncOptions.request(syncMode);
    }

    public final void logout() {
        // Does nothing without a session token, so a second logout is a no-op.
        if (!StoreSession.INSTANCE.getToken().hasToken()) {
            return;
        }
        AccountSettingsManager.INSTANCE.setCurrentSettings(AccountSettings.EMPTY);
        AccountSettingsManager.logger.info("reset");
        AnalyticsTracker.session.reset();
        // Both sync flags are cleared so no pending or running sync state carries into the next
        // session.
        syncOptions.syncRequested = false;
        syncOptions.syncInProgress = false;
        cancellableTask.cancel();
        // SessionClosedHandler and SessionCloseErrorHandler receive the result of the termination.
        SessionTerminator.terminate(new SessionClosedHandler(this), new SessionCloseErrorHandler(this));
    }

    public final void resetSession(boolean clearData) {
        // Unlike logout, this guard checks for a store id rather than a token.
        if (!StoreSession.INSTANCE.getAccount().hasStoreId()) {
            return;
        }
        AccountSettingsManager.INSTANCE.setCurrentSettings(AccountSettings.EMPTY);
        AccountSettingsManager.logger.info("reset");
        AnalyticsTracker.session.reset();
        syncOptions.syncRequested = false;
        syncOptions.syncInProgress = false;
        cancellableTask.cancel();
        // clearData travels with ResetFinishedHandler, the terminator's second callback. The
        // cache-clear worker is enqueued right after, without waiting for the termination.
        SessionTerminator.terminate(new DispatchingCallback(this, 0), new ResetFinishedHandler(this, clearData));
        ClearCacheWorker.Companion.enqueue(false, false);
    }

}
