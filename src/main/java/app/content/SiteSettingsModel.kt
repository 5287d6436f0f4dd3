/*
 * Works out a store's LaunchState in up to two steps and exposes it to callers as a flow. The
 * first step is a quick check of the session's previous platform value and registration age. The
 * second step falls back to a slower resolution that checks the sales flag in prefs and the
 * setup-wizard flags, and may also sync with the server. Each result is stored in a
 * companion-level cache that every instance shares. Registering with StateListener lets refresh()
 * clear that cache.
 */
package app.content

import androidx.core.content.edit
import app.account2.RepositoryFeature
import app.contracts.SessionInfo
import app.listings.ListingsRepositoryImpl
import app.multiaccount.StateListener
import app.result2.Result2
import app.account.settings2.AccountSettings
import app.store2.StoreSetupSyncPreferences
import app.store4.StoreSession
import analytics.report.AnalyticsReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.slf4j.LoggerFactory
import product.wizard.MoneyUtils
import stats.StatsRepository
import java.util.Date
import java.util.concurrent.TimeUnit

class SiteSettingsModel : StateListener {
    val profileRepository = RepositoryFeature.component.createLogger()
    val profileSource = RepositoryFeature.requireSession()
    val salesRepository: StatsRepository = ListingsRepositoryImpl()
    val syncFlag = StoreSetupSyncPreferences()

    val prefs = SiteSettingsPrefs()
    val logger = LoggerFactory.getLogger("SiteSettingsModel")

    companion object {
        // Emits the quick profile result, or the cached value if there is none, before doing any
        // slow work. Example: the profile gives null and the cache holds NOT_LAUNCHED_KNOWN. That
        // cached value is emitted first, then resolveType() runs and its result is emitted as a
        // second value.
        suspend fun emitResolvedType(model: SiteSettingsModel, collector: FlowCollector<LaunchState?>) {
            val fromProfile = model.resolveTypeFromProfile()
            val maybe = fromProfile ?: cachedType
            maybe?.let {
                model.logger.info("emit maybe: $it")
                collector.emit(it)
            }
            // A non-null profile answer is final, so the network and prefs lookups in
            // resolveType() are skipped.
            if (fromProfile != null) return

            val nonNull = model.resolveType()
            model.logger.info("emit non-null: $nonNull")
            collector.emit(nonNull)
        }

        // This cache lives in the companion, so it is shared across instances and cleared only by
        // refresh().
        var cachedType: LaunchState? = null

        // 120 days expressed in milliseconds, which is 10,368,000,000.
        val registrationAgeMillis = TimeUnit.DAYS.toMillis(120)
    }

    init {
        StateListener.StateRegistrar.register(this)
    }

    override fun refresh() {
        cachedType = null
    }

    /**
     * The store's launch state as a flow; its body is [CollectLambda].
     */
    @Suppress("UNCHECKED_CAST")
    fun launchState(): Flow<LaunchState> =
        flow(CollectLambda(this, null) as suspend FlowCollector<LaunchState>.() -> Unit)

    /**
     * Only a non-null result overwrites the cache, so a null here leaves any earlier cached value
     * in place.
     */
    fun resolveTypeFromProfile(): LaunchState? {
        val type = resolveTypeFromPlatform(profileSource.getStore())
        logger.info("resolved type from profile (fast): $type")
        if (type != null) {
            cachedType = type
        }
        return type
    }

    suspend fun hasSufficientSales(storeId: Long): Boolean {
        val key = "has_sufficient_sales_$storeId"
        // Only positive results are stored under this per-store key, so a store with too few sales
        // triggers a fresh stats fetch on every call.
        if (prefs.prefs.getBoolean(key, false)) {
            return true
        }

        logger.info("perform sales sync")
        val result =
            withContext(
                Dispatchers.IO,
            ) {
                salesRepository.fetchStats()
            }
        // A failed fetch, or one that returns no report, leaves the revenue as null, which orZero
        // turns into zero. Example: a placedRevenue of 150.0 gives false, and 200.0 gives true.
        val report = (result as? Result2.Success)?.value as AnalyticsReport?
        val placedRevenue = report?.placedRevenue
        val hasSufficientSales = MoneyUtils.orZero(placedRevenue) >= 200.0
        if (hasSufficientSales) {
            // With commit = false the write is applied asynchronously and the method does not wait
            // for it.
            prefs.prefs.edit(commit = false) {
                putBoolean(key, true)
            }
        }
        return hasSufficientSales
    }

    fun isRegisteredLongAgo(info: SessionInfo): Boolean {
        // A missing registration date is replaced by the current time, which gives an age of about
        // zero and therefore false.
        val registeredAt = info.getDate() ?: Date()
        val ageMillis =
            Date()
                .time - registeredAt.time
        return ageMillis >= registrationAgeMillis
    }

    /**
     * The checks run from cheapest to most expensive: account age, then the local sales flag, then
     * the wizard state, then a stats fetch. The first check that passes ends the method with true.
     */
    suspend fun isEligibleForSalesSync(info: SessionInfo): Boolean {
        val registeredLongAgo = isRegisteredLongAgo(info)
        logger.info("is registered long ago: $registeredLongAgo")
        if (registeredLongAgo) {
            return true
        }

        val storeId = StoreSession.storeIdHolder.getStoreId()
        val hasSufficientSalesLocally =
            withContext(Dispatchers.IO) {
                prefs.prefs.getBoolean("has_sufficient_sales_$storeId", false)
            }
        logger.info("has sufficient sales locally: $hasSufficientSalesLocally")
        if (hasSufficientSalesLocally) {
            return true
        }

        val isWizardCompleted = syncDashboardIfNeeded()
        logger.info("is wizard completed: $isWizardCompleted")
        if (isWizardCompleted) {
            return true
        }

        val hasSufficientSales = hasSufficientSales(storeId)
        logger.info("has sufficient sales: $hasSufficientSales")
        if (hasSufficientSales) {
            return true
        }

        return false
    }

    suspend fun syncDashboardIfNeeded(): Boolean {
        val signed = profileRepository.isSignedIn()
        if (!signed) {
            // A signed-out user is treated as having finished the wizard, which also skips the
            // dashboard sync.
            return true
        }

        if (!syncFlag.syncCompleted.get()) {
            logger.info("perform dashboard sync")
            withContext(Dispatchers.IO) {
                // Sync failures are swallowed, so the completion check below always runs on
                // whatever flags are stored locally.
                runCatching {
                    syncFlag.syncFromServer()
                }
            }
        }

        return withContext(Dispatchers.IO) {
            // Each setup group counts as done when its summary flag or all of its steps are set
            val completed = (
                syncFlag.getBooleanPreference("is_business_parameters_filled_preferences", true) ||
                    (
                        syncFlag.getBooleanPreference("is_site_edited_preferences", true) &&
                            syncFlag.getBooleanPreference("is_product_created_preferences", true)
                    )
            ) &&
                (
                    syncFlag.getBooleanPreference("is_store_setup_filled_preferences", true) ||
                        (
                            syncFlag.getBooleanPreference("is_payment_set_preferences", true) &&
                                syncFlag.getBooleanPreference("is_order_placed_preferences", true) &&
                                syncFlag.getBooleanPreference("is_shipping_set_preferences", true)
                        )
                )
            completed
        }
    }

    suspend fun resolveType(): LaunchState {
        val result = resolveTypeFromRegistration()
        logger.info("resolved type: $result")
        cachedType = result
        return result
    }

    /**
     * Applies the platform check again, then the launch-eligibility checks. Example: an account
     * registered 30 days ago with an unknown platform, 150 in revenue and an unfinished wizard
     * reaches the current-value check below.
     */
    suspend fun resolveTypeFromRegistration(): LaunchState {
        val info = profileSource.getStore()
        val profileResult = resolveTypeFromPlatform(info)
        if (profileResult != null) {
            return profileResult
        }

        val weMightBeLaunched = isEligibleForSalesSync(info)

        logger.info("is potentially launched: $weMightBeLaunched")
        if (weMightBeLaunched) {
            return LaunchState.LAUNCHED_CUSTOM
        }

        val platform = info.getCurrentValue()
        logger.info("registration platform: $platform")
        // Only a current value that is a real platform and is not NOT_SPECIFIED counts as a known
        // platform.
        return if (platform.isPlatform() && platform != AccountSettings.SitePlatform.NOT_SPECIFIED) {
            LaunchState.NOT_LAUNCHED_KNOWN
        } else {
            LaunchState.NOT_LAUNCHED_UNKNOWN
        }
    }

    /**
     * Returns LAUNCHED_INSTANT for an instant site. Any other known previous platform, or an
     * account older than 120 days, gives LAUNCHED_CUSTOM. A null return means the quick check
     * could not decide.
     */
    fun resolveTypeFromPlatform(info: SessionInfo): LaunchState? {
        val platform = info.getPreviousValue()
        logger.info("platform: $platform")
        if (platform.isInstantSite()) {
            return LaunchState.LAUNCHED_INSTANT
        }

        if (!platform.isUnknown()) {
            return LaunchState.LAUNCHED_CUSTOM
        }

        if (isRegisteredLongAgo(info)) {
            return LaunchState.LAUNCHED_CUSTOM
        }
        return null
    }
}
