package app.today

import app.account2.FeatureFlags
import app.blog3.Article
import app.di4.SyncState
import app.support.SupportManager

/**
 * Snapshot of the dashboard UI state used to render Today screen.
 */
data class TodayState(
    val isStoreSetUp: Boolean = SupportManager.isReady(),
    val instantSiteAvailable: Boolean = FeatureFlags.isInstantSiteOrUnknown,
    val isDefaultStoreUrl: Boolean = true,
    val storeUrl: String? = null,
    val gracePeriod: SyncState = SyncState.Idle,
    val isSupportBadgeVisible: Boolean = false,
    val isSupportBadgeEnabled: Boolean = false,
    val showStoreStatistics: Boolean = !FeatureFlags.hasAdminAccess(),
    val showReports: Boolean = FeatureFlags.hasAdminAccess(),
    val articlesHeader: String? = null,
    val articles: List<Article?> = emptyList(),
    val blogPosts: List<Article?> = emptyList(),
    val isAnyBillingAvailable: Boolean = false,
    val isOrderEditorAvailable: Boolean = false,
    val ordersCount: Long = 0,
    val visitorsCount: Int = 0,
) {
    /**
     * These flags live in the class body, so equals(), hashCode() and copy() ignore them; each
     * construction, copy() included, recomputes them.
     */
    val isStoreManagementEnabled: Boolean = FeatureFlags.isSupportedPlatform()

    val isLightspeedEnabled: Boolean = FeatureFlags.isInternalPlatform()

    /** The help center is offered on the app's own platforms. */
    val isHelpAvailable: Boolean = FeatureFlags.isSupportedPlatform()

    /** Partner platforms show no promotions: no welcome title, no inquirer dialogs. */
    val hidePromotions: Boolean = !FeatureFlags.isInternalPlatform()

    /**
     * Orders, sales and finance share this rule. A store not set up but with 3 orders still shows
     * them.
     */
    val showOrdersSection: Boolean = isStoreSetUp || ordersCount > 0

    /** The store is not set up yet: the Today screen shows the setup to-do list in place of reports. */
    val isOnboarding: Boolean = !isStoreSetUp

    val showSalesSection: Boolean = showOrdersSection

    val showFinanceSection: Boolean = showOrdersSection

    val showBillingOrEditor: Boolean = isOrderEditorAvailable || isAnyBillingAvailable

    companion object
}
