/*
 * Keeps the account settings in one process-wide object, loads them through ProfileRepository and
 * publishes them on the default EventBus. A full load runs on an IO thread and delivers on the
 * main thread. Callers who ask while a load is running are queued, and all of them are answered
 * from that one result. Every result passes through onAccountLoaded2, which sets currentSettings.
 * stop() reads the local copy first and does a full load only when that copy is empty. The
 * remaining members answer feature switches from flags and the platform version.
 */
package app.account.settings2

import appstorage.AppFlags
import app.contracts.Session
import app.contracts.SessionInfo
import app.converters.AppUtils
import app.customers.IndexedConsumer
import org.greenrobot.eventbus.EventBus
import logging.LoggerFactory
import app.orders.pickup.OrdersStorage
import app.store4.StoreSession
import app.timestamps.TimestampStore
import app.util.AccountSettingsLoadingError
import app.util.AccountSettingsUpdatingError
import app.util2.ThrowableIgnorer
import app.util2.UnitResultIgnorer
import accountsettings.AccountSettingsLoaded
import accountsettings.AccountSettingsUpdated
import com.ecwid.android.utils.NonFatalExceptionsManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Being a Kotlin object, this is the only instance, so currentSettings and the waiting list are
 * shared by every caller.
 */
object AccountSettingsManager : Session, app.contracts.AccountSettings {

    /** The one instance, for callers that reach it by name. */
    @JvmField
    val instance: AccountSettingsManager = this

    /**
     * The preference key read by isShippingNotNeeded. A key that was never stored reads as false.
     */
    private const val USER_NO_NEED_SHIPPING = "userNoNeedShipping"

    /**
     * Sticky posts on this bus keep the last event, so a subscriber that registers later still
     * receives the latest settings.
     */
    internal val eventBus: EventBus = EventBus.getDefault()

    val profileApi = ProfileRepository()

    internal val userStorage = OrdersStorage()

    private val timestampStore = TimestampStore()

    @JvmField
    internal val logger = LoggerFactory.create("AccountSettingsModel")

    /**
     * Holds EMPTY until the first result arrives. onAccountLoaded2 replaces it only when the new
     * value is not == to the current one.
     */
    var currentSettings: AccountSettings = AccountSettings.EMPTY

    override fun getStore(): AccountSettings = currentSettings

    @JvmField internal val preferenceStore = AppFlags()

    /**
     * Is true while a full load is running. It is flipped only inside
     * synchronized(pendingCallbacks), together with changes to the list.
     */
    private val loading = AtomicBoolean(false)

    /**
     * Each entry pairs a success handler with an error handler, and either may be null. Access is
     * guarded by this list's own monitor.
     */
    private val pendingCallbacks = ArrayList<Pair<((AccountSettings) -> Unit)?, ((Throwable) -> Unit)?>>()

    /**
     * saveGeolocation uses this as its failure handler. The error event is posted without sticky,
     * so only current subscribers see it.
     */
    val updateErrorHandler: (Throwable) -> Unit = {
        eventBus.post(AccountSettingsUpdatingError(it))
        logger.info("AccountSettingsUpdatedError")
    }

    fun isShippingNotNeeded(): Boolean {
        return preferenceStore.prefs.preferences.getBoolean(USER_NO_NEED_SHIPPING, false)
    }

    /**
     * onSuccess goes to load() as its onLoad handler, so with an empty local copy it waits for the
     * full result.
     */
    private fun loadSettingsSync(onSuccess: ((AccountSettings) -> Unit)? = null) {
        AppUtils.subscribeAsync(
            { settings ->
                // An empty local copy triggers a full load.
                if (settings == AccountSettings.EMPTY) {
                    load(onSuccess)
                } else {
                    // onSuccess runs before onAccountLoaded2, so while it runs currentSettings can
                    // still hold the previous value.
                    onSuccess?.invoke(settings)
                    onAccountLoaded2(settings, SyncState.LOCAL)
                }
            },
            onError = null,
            work = ProfileEntityMapper(profileApi)
        )
    }

    /**
     * function receives ChartHelper's Long, which is the count of not-deleted entries in
     * userStorage.
     */
    fun subscribeTimestamp(function: (Long) -> Unit) {
        AppUtils.subscribeAsync(
            {
                function(it)
            },
            onError = null,
            work = ChartHelper
        )
    }

    /**
     * Loading the same settings twice posts AccountSettingsLoaded twice but AccountSettingsUpdated
     * only once. The second value is == to currentSettings, so the update branch is skipped.
     */
    fun onAccountLoaded2(accountSettings: AccountSettings, syncType: SyncState) {
        eventBus.postSticky(AccountSettingsLoaded(accountSettings))
        if (accountSettings != currentSettings) {
            currentSettings = accountSettings
            eventBus.postSticky(AccountSettingsUpdated(accountSettings, syncType))
            logger.info("onAccountLoaded(profileSyncType=$syncType)")
        }
    }

    private fun onAccountSettingsLoaded(accountSettings: AccountSettings) {
        onAccountLoaded2(accountSettings, SyncState.SYNCED)
        // By this point currentSettings holds the loaded value, so every waiting caller gets the
        // same settings. The waiting list is taken first, so a load asked for from a callback
        // starts a request of its own instead of being dropped with this one.
        val callbacks = synchronized(pendingCallbacks) {
            val copy = pendingCallbacks.toList()
            pendingCallbacks.clear()
            loading.set(false)
            copy
        }
        // Only the success halves run here. Error handlers queued with this request are dropped.
        callbacks.mapNotNull { it.first }.forEach { it(currentSettings) }
    }

    /**
     * Runs on the main thread on failure. Clearing loading lets the next load() start a new
     * request instead of waiting forever.
     */
    private fun onAccountSettingsError(throwable: Throwable) {
        NonFatalExceptionsManager.reportNonFatal(throwable)
        eventBus.post(AccountSettingsLoadingError(throwable))
        logger.info("onProfileLoadingError")
        val callbacks = synchronized(pendingCallbacks) {
            val copy = pendingCallbacks.toList()
            pendingCallbacks.clear()
            loading.set(false)
            copy
        }
        callbacks.mapNotNull { it.second }.forEach { it(throwable) }
    }

    /**
     * The success value is an AccountSettings, returned as SessionInfo. A failure cancels the
     * waiting coroutine with the throwable as its cause.
     */
    override suspend fun load(): SessionInfo {
        return suspendCancellableCoroutine { cont ->
            load({
                cont.resume(it)
            }) {
                cont.cancel(it)
            }
        }
    }

    /**
     * With no handlers, this either joins a running load or starts a new one.
     */
    override fun clear() {
        this.load(null, null)
    }

    override fun stop() {
        loadSettingsSync()
    }

    /**
     * Runs only with a token. ProfileLoginAction runs on IO, its result goes to UnitResultIgnorer
     * and its errors go to ThrowableIgnorer.
     */
    override fun pause() {
        if (StoreSession.tokenHolder.hasToken()) {
            Single.fromCallable(
                ProfileLoginAction(profileApi)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IndexedConsumer(2, UnitResultIgnorer),
                    ThrowableIgnorer)
        }
    }

    /** Sends [address] as the store's location, stores it locally, then reloads the settings. */
    fun saveGeolocation(address: LocationValue) = profileApi.updateProfile(
        AddressRequest(address, profileApi),
        AddressEntityUpdater(address),
        LocationUpdateHandler(address),
        updateErrorHandler
    )

    // Callers queue up while a request is running; only the first one starts it.
    @JvmOverloads
    fun load(
        onLoad: ((AccountSettings) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        // The queueing and the flag claim happen under one lock, so a handler is either drained by
        // the running request or starts a new one. For example, A calls and flips the flag to true
        // and starts a load. B then calls mid-load, only queues, and gets A's result.
        val start = synchronized(pendingCallbacks) {
            pendingCallbacks.add(Pair(onLoad, onError))
            loading.compareAndSet(false, true)
        }
        if (start) {
            Single.fromCallable(
                LoadAccountSettingsFunction(profileApi)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(IndexedConsumer(2, ::onAccountSettingsLoaded), ::onAccountSettingsError)

            // subscribeOn(io) makes subscribe return at once, so this runs when the request
            // starts, not when it finishes.
            timestampStore.update()
        }
    }

    // The account's switches as app.contracts.AccountSettings, read from the feature flags the
    // loaded profile sets; the two notification switches follow what the platform can show.
    override fun isActionButtonsEnabled() = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N

    override fun isCustomLayoutEnabled() = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N

    /**
     * Reads the Remote Config boolean for pushKey. A key with no value reads as false.
     */
    override val enablement: Any?
        get() = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean(app.account2.FeatureFlags.remoteFlags.pushKey)

    override fun isRefundAvailable() = app.account2.FeatureFlags.isPaymentsEnabled()

    override fun isRecurringSubscriptionsEnabled() = app.account2.FeatureFlags.isSubscriptionsEnabled()

    /**
     * Reads the same flag as isStockTrackingEnabled, so the two always agree.
     */
    override fun isNegativeStockAlertEnabled() = app.account2.FeatureFlags.inventoryTracking.get()

    override fun isAnalyticsEnabled() = app.account2.FeatureFlags.crashlyticsEnabled

    override fun getDisplaySettings() = app.account2.FeatureFlags.isPreordersEnabled()

    /**
     * Chat counts as available with either the full flag or the trial flag set.
     */
    override fun isChatAvailable() = app.account2.FeatureFlags.liveChat.get() || app.account2.FeatureFlags.liveChatTrial.get()

    override fun isStockTrackingEnabled() = app.account2.FeatureFlags.inventoryTracking.get()
}
