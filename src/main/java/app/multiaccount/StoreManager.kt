/*
 * Manages the active store id. switchStore clears per-store state, and setStoreId and resetStoreId
 * publish or withdraw the id across crash reporting, preferences, logging, analytics and Branch.
 * The register and update methods write the store row before they call setStoreId. Each Realm
 * access here opens a settings instance per call and closes it through use.
 */
package app.multiaccount

import androidx.core.content.edit
import app.account2.RepositoryFeature
import app.analytics4.Analytics
import app.analytics4.AnalyticsProperty
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.customers.IndexedConsumer
import app.database.RealmManager
import org.slf4j.LoggerFactory
import app.logging4.AppLogger
import storeid.StoreIdStorage
import app.stats2.LatestStatsStorage
import app.store2.StoreBadgeStorage
import app.store3.UserAccount
import app.store4.StoreEntityReset
import app.store4.StoreRealmRepository
import app.store4.StoreSession
import app.store4.UserAccountRealmEntity
import app.sync5.SyncService
import io.branch.referral.Branch
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

object StoreManager {
    /**
     * Shared logger used by the error-logger objects in this package.
     */
    val LOG = LoggerFactory.getLogger(StoreManager::class.java)

    /**
     * Clears and resets the session first, then tracks the stored account if there is one, then
     * drops badges, syncs, app resources and cached stats.
     */
    fun switchStore(storeId: Long) {
        val storeSession = StoreSession
        storeSession.clear()
        storeSession.execute(StoreEntityReset)

        val account: UserAccount = getAccountForStore(storeId)
        // EMPTY means there is no row for storeId, so nothing is tracked.
        if (account != UserAccount.EMPTY) {
            RepositoryFeature.requireApplication()
                .trackEvent(account.storeId, account.token, account.accountRole)
        }

        StoreBadgeStorage.deleteProfiles()
        SyncService.cancelAllSyncs(RemoveStaleAccountsAction)
        RepositoryFeature.requireApplication().releaseResources()
        LatestStatsStorage.resetAll()
    }

    private fun getAccountForStore(storeId: Long): UserAccount {
        RealmManager.getSettingsRealmInstance().use { realm ->
            val entity = realm.where(UserAccountRealmEntity::class.java).equalTo("storeId", storeId).findFirst()
            // An unmatched storeId, or a null mapping, yields UserAccount.EMPTY.
            return entity?.toDomainModel() ?: UserAccount.EMPTY
        }
    }

    /**
     * Branch identity is skipped for 0, so setStoreId(0) still updates every other target.
     */
    fun setStoreId(storeId: Long) {
        LOG.debug("setStoreId({})", storeId)
        val storeIdStr = storeId.toString()
        FirebaseCrashlytics.getInstance().setUserId(storeIdStr)
        // Throws if preferences is unset; edit applies the change asynchronously.
        StoreIdStorage.preferences!!.edit {
            putString("STORE_ID", storeIdStr)
        }
        AppLogger.storeId = storeId.toInt()
        Analytics.sinks.forEach { sink -> sink.setUserId(storeId) }
        if (storeId != 0L) {
            Branch.getInstance().setIdentity(storeIdStr)
        }
    }

    fun resetStoreId() {
        LOG.info("setStoreId(null)")
        // The previous store id is kept as a marker in place of the real one
        val last = "last logged with: ${StoreIdStorage.preferences!!.getString("STORE_ID", "user_not_logged")}"
        FirebaseCrashlytics.getInstance().setUserId(last)
        val editor = StoreIdStorage.preferences!!.edit()
        editor.putString("STORE_ID", last)
        editor.apply()
        AppLogger.storeId = null
        Analytics.sinks.forEach { sink -> sink.setUserId(null) }
        Branch.getInstance().logout()
    }

    fun updateStoreLogoUrl(storeId: Long, logoUrl: String) {
        RealmManager.getSettingsRealmInstance().use { realm ->
            realm.executeTransaction { r ->
                StoreRealmRepository.findOrCreateStore(r, storeId).storeLogoUrl = logoUrl
            }
        }
    }

    /**
     * The Realm transaction commits before setStoreId publishes the id; the signup fields and
     * createDate are set only here.
     */
    fun registerStoreOwner(storeId: Long, token: String) {
        RealmManager.getSettingsRealmInstance().use { realm ->
            realm.executeTransaction { r ->
                StoreRealmRepository.findOrCreateStore(r, storeId).apply {
                    this.token = token
                    accountRole = "STORE_OWNER"
                    signedUpHere = true
                    createDate = Date()
                }
            }
        }
        setStoreId(storeId)
        Analytics.userProperties.setBooleanProperty(AnalyticsProperty.SIGNED_UP, true)
    }

    /**
     * Leaves signedUpHere and createDate untouched and records SIGNED_UP as false.
     */
    fun updateTokenAndRole(storeId: Long, token: String, accountRole: String) {
        RealmManager.getSettingsRealmInstance().use { realm ->
            realm.executeTransaction { r ->
                StoreRealmRepository.findOrCreateStore(r, storeId).apply {
                    this.token = token
                    this.accountRole = accountRole
                }
            }
        }
        setStoreId(storeId)
        Analytics.userProperties.setBooleanProperty(AnalyticsProperty.SIGNED_UP, false)
    }

    fun getAccountCountAsync(callback: (Int) -> Unit) {
        // Counts on the io scheduler and delivers on the main thread; on error only the message is
        // logged and the consumer is not called.
        Single.fromCallable(AccountCountLoader)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(IndexedConsumer(2, callback), AccountCountErrorLogger)
    }
}
