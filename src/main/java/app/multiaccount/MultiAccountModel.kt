/*
 * Coordinates the user's stores: syncing store setup from the server and resetting preferences
 * when forced or on a trial subscription, switching the active store, and reporting the account
 * count to a listener. It exposes StoreManager, an ApiClientHolder and StoreRealmRepository as
 * shared fields for other classes. The async store switch does its work on an IO thread and
 * delivers results on the main thread, while the sync path does everything on the caller's thread.
 */
package app.multiaccount

import app.account2.RepositoryFeature
import app.contracts.Notifier
import app.store.status.ApiClientHolder
import app.store2.ResetPreferencesAction
import app.store2.StoreSetupSyncPreferences
import app.store4.StoreRealmRepository
import app.subscription.SubscriptionStatus
import app.util2.RetrofitClients
import org.slf4j.LoggerFactory
import com.ecwid.android.EcwidApplication
import com.ecwid.android.utils.NonFatalExceptionsManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import subscription.SubscriptionLoader

object MultiAccountModel : Notifier {

    /**
     * The logger is named after StoreManager, so its entries appear under that class's category.
     */
    private val logger = LoggerFactory.getLogger(StoreManager::class.java)

    val repository = StoreManager

    val accountService = ApiClientHolder()

    val storage = StoreRealmRepository

    data class TokenResult(val tokenOrNull: String?)

    /**
     * Returns early when syncFromServer reports true; if it throws an IOException, that is
     * reported and logged and the method goes on to the subscription check instead.
     */
    fun syncAccounts(force: Boolean) {
        val log = logger
        val storeSetupSync = StoreSetupSyncPreferences()
        try {
            if (storeSetupSync.syncFromServer()) {
                return
            }
        } catch (ex: IOException) {
            NonFatalExceptionsManager.reportNonFatal(ex)
            log.error("MultipleAccountModel error {}", ex.message)
        }

        try {
            val freshSubscription = SubscriptionLoader().fetchSubscription()

            // Example: force false with a trial status runs the reset and the save; force false
            // with any other status skips both.
            if (force || freshSubscription.status == SubscriptionStatus.TRIAL) {
                // The flag is raised only while the reset action runs
                val updating = StoreSetupSyncPreferences.syncInProgress
                // If the reset throws, finally still lowers the flag, and the save below is
                // skipped; an IOException is then reported and logged.
                updating.set(true)
                try {
                    ResetPreferencesAction(storeSetupSync)
                } finally {
                    updating.set(false)
                }
                storeSetupSync.saveStateInBackground()
            }
        } catch (ex: IOException) {
            NonFatalExceptionsManager.reportNonFatal(ex)
            log.error("MultipleAccountModel error {}", ex.message)
        }
    }

    /**
     * Lets onComplete be passed on as a plain no-argument function.
     */
    private class UnitCallbackAdapter(
        private val callback: () -> Unit
    ) : () -> Unit {
        override fun invoke() {
            callback.invoke()
        }
    }

    /**
     * Both paths first release app resources and mark the store state not ready before switching.
     */
    override fun notify(storeId: Long, onComplete: () -> Unit, async: Boolean) {
        EcwidApplication.instance.releaseResources()
        EcwidApplication.instance.storeState.setReady(false)
        val callback = UnitCallbackAdapter(onComplete)
        if (async) {
            val action = SetStoreIdAction(storeId)
            val onSwitched = AfterSwitchCallback(callback)
            // The error handler is not given the callback, so a failed switch does not reach
            // onComplete here.
            Single.fromCallable(action::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSwitched(it) }, { ChangeStoreErrorLogger(it) })
        } else {
            // Synchronous path: switch, rebuild clients, refresh the push channels, then call
            // onComplete, all on the caller's thread.
            StoreManager.switchStore(storeId)
            RetrofitClients.initialize()
            RepositoryFeature.requireApplication().refreshPush()
            callback()
        }
    }

    /**
     * Forwards the account count unchanged to the registered listener.
     */
    private class IntCallbackAdapter(private val callback: (Int) -> Unit): (Int) -> Unit {

        override fun invoke(accountCount: Int) {
            return callback(accountCount)
        }

    }

    /**
     * Each call starts one asynchronous count request on StoreManager; function receives the count
     * when it arrives, not at registration.
     */
    override fun setListener(function: (Int) -> Unit) {
        repository.getAccountCountAsync(IntCallbackAdapter(function))
    }


}
