/*
 * Reads, replaces and updates the current store's profile in the user Realm and sends profile
 * changes to the server. loadProfile returns a detached copy, saveStoreProfile swaps in a whole
 * new profile, and updateProfile runs a request factory and then applies a matching updater, such
 * as the factory and updater classes in this package, to the stored row. Profiles are matched by
 * store id, compared case-sensitively.
 */
package app.account.settings2

import android.content.Context
import android.net.ConnectivityManager
import app.database.RealmManager
import app.logging3.AppLog
import app.account2.RepositoryFeature
import app.stats2.LatestStatsStorage
import app.store4.StoreSession
import app.velocity.TrackerStore
import com.ecwid.android.accountsettings.api.network.ProfileUpdatedResponse
import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity
import com.google.firebase.perf.metrics.Trace
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Case
import profile.ProfileManager
import subscription.SubscriptionLoader

class ProfileRepository {

    val api = ProfileManager()
    internal val mapper = SubscriptionLoader()
    val cache = LatestStatsStorage()
    internal val logger = TrackerStore()
    val connectivityManager = RepositoryFeature.requireApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val billingClient = AppLog.getTagForKClass(this)


    /**
     * Returns null when no profile is stored for the current store; copyFromRealm detaches the
     * result, so it stays usable after the Realm closes.
     */
    fun loadProfile(): ProfileRealmEntity? {
        val storeId = StoreSession.account.getStoreIdText()
        return RealmManager.getUserRealmInstance().use { realm ->
            realm.where(ProfileRealmEntity::class.java)
                .equalTo("storeId", storeId, Case.SENSITIVE)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
        }
    }

    fun saveStoreProfile(accountSettings: AccountSettings) {
        RealmManager.getUserRealmInstance().use { realm ->
            val trace = Trace.create("save " + "StoreProfile".takeLast(95))
            trace.start()
            // Delete and insert share one transaction, so the old row is replaced in a single
            // change.
            realm.beginTransaction()
            try {
                try {
                    realm.where(ProfileRealmEntity::class.java)
                        .equalTo("storeId", accountSettings.storeId, Case.SENSITIVE)
                        .findFirst()
                        ?.deleteCascadeFromRealm()
                    realm.insert(ProfileRealmEntity(accountSettings))
                } catch (e: Throwable) {
                    // On failure the transaction is cancelled, so the finally block below finds
                    // none open and commits nothing; the error is then rethrown.
                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    }
                    throw e
                } finally {
                    if (realm.isInTransaction) {
                        realm.commitTransaction()
                    }
                }
            } finally {
                // The trace stops even when the save throws.
                trace.stop()
            }
        }
    }

    /**
     * Runs the request and the local update together on an io thread, then delivers the response
     * or any error to the handlers on the main thread.
     */
    fun updateProfile(
        profileRequestFactory: () -> Any?,
        entityUpdater: (ProfileRealmEntity) -> Unit,
        profileUpdatedHandler: (ProfileUpdatedResponse) -> Unit,
        errorHandler: (Throwable) -> Unit
    ) {
        Single.fromCallable {
            // The factory result must be a ProfileUpdatedResponse; any other type, or a failed
            // request, goes to errorHandler before the local profile is touched.
            val response = profileRequestFactory() as ProfileUpdatedResponse
            RealmManager.getUserRealmInstance().use { realm ->
                realm.executeTransaction {
                    it.where(ProfileRealmEntity::class.java)
                        .equalTo("storeId", StoreSession.account.getStoreIdText(), Case.SENSITIVE)
                        .findFirst()
                        ?.let(entityUpdater)
                }
            }
            response
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(profileUpdatedHandler, errorHandler)
    }
}
