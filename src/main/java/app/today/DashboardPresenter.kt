/*
 * Presents the Today dashboard by writing articles, support-badge flags, billing availability and
 * store settings into the shared TodayStore. TodayState events reach the attached view through the
 * sticky onStateChanged subscription. attach registers on the default EventBus and calls
 * refreshDashboard, while reset or detach unregister and drop the view. refreshDashboard collects
 * billing availability in a coroutine and either opens the paywall or shows payment setup.
 * Main-thread EventBus handlers react to account switches, settings updates, blog updates, support
 * messages, wizard completion and order sync by re-dispatching state or refreshing the timestamp.
 */
package app.today

import android.content.Intent
import com.ecwid.android.intercommunication.AbstractApplication
import com.ecwid.android.ui.WhiteLabelFreeAccountActivity
import com.ecwid.android.satisfactionmeasure.SatisfactionMeasureModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import koin.ServiceLocator
import app.account2.FeatureFlags as AccountSession
import app.account.ApplicationHolder
import app.account.settings2.AccountSettings
import app.account.settings2.AccountSettingsManager
import app.billing.BillingAvailabilityManager
import app.billing.IxviVoManager
import blog.BlogUpdaterWrapper
import app.campaign.CampaignLinks
import app.di4.SyncState
import app.multiaccount.AccountActivatedEvent
import app.summary.NewMessageFromSupportEvent
import app.summary.SummaryUpdatedEvent as StoreSetupWizardsCompleteEvent
import app.support.SupportManager
import app.support.SupportPostRef
import app.support.SupportPostRefAlt
import app.support.SupportResetAction
import app.blog.ui.DashboardArticles
import app.customers.IndexedConsumer
import presenter.ViewContract
import app.screens.WebViewScreen
import app.statistics.StatisticsSectionEvent
import app.order.events.OrderSyncCompleted as OrdersSyncCompleteEvent
import app.order.events.OrdersSyncProgress as OrdersSyncProgressEvent
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsScreen
import app.analytics4.ClientHolder
import app.analytics4.EventProperty
import app.util2.BrandResolver
import app.util2.UnitResultIgnorer
import app.util2.ThrowableIgnorer
import app.util3.AppHelpers
import events.BlogUpdateFinished as BlogUpdatedEvent
import features.paywall.PaywallPresenter
import app.logging.kinesis.EventRouter

class DashboardPresenter : ViewContract<TodayView> {

    override fun reset() {
        EventBus.getDefault().unregister(this)
        view = null
    }

    /**
     * Opens the paywall when the billing collection finds one is required.
     */
    @JvmField
    val navigator = DebugLogGate()

    private val events = EventRouter()

    private val store = TodayStore

    private val satisfactionMeasure = SatisfactionMeasureModel

    val billingModel by ServiceLocator.inject(BillingAvailabilityManager::class.java)
    private val reminderModel by ServiceLocator.inject(IxviVoManager::class.java)
    private val onboardingModel by ServiceLocator.inject(PaywallPresenter::class.java)

    private val analytics = Analytics

    @JvmField
    val screen = ClientHolder("Dashboard", 0)
    val scope = CoroutineScope(Dispatchers.Main + AppHelpers.createJob())

    private val featureFlags = AccountSession

    /**
     * Built on the first refreshDashboard call, which is the first call to fetchBlog.
     */
    private val blogUpdater by lazy { BlogUpdaterWrapper() }

    var view : TodayView?= null

    /** Shows the screen: events (the sticky state first) reach it from here on, and the data reloads. */
    fun attach(view: TodayView) {
        this.view = view
        // The guard keeps repeated attach calls from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        refreshDashboard()
    }

    fun detach() = reset()

    /**
     * Set when the billing collection opened the paywall. The next refreshDashboard clears it and
     * shows payment setup.
     */
    private var needsRefresh: Boolean = false

    /**
     * Loads account settings through SupportPostRef and subscribes SupportPostRefAlt to the
     * timestamp. It then runs SupportResetAction on the io scheduler with delivery on the main
     * thread, and discards both the result and any error.
     */
    private fun initSupport() {
        AccountSettingsManager.load(SupportPostRef(SupportManager))
        AccountSettingsManager.subscribeTimestamp(SupportPostRefAlt(SupportManager)::invoke)

        Single.fromCallable(SupportResetAction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IndexedConsumer(2, UnitResultIgnorer), ThrowableIgnorer)

    }

    fun updateBadgeState() {
        val isBadgeVisible = SupportManager.supportState.hasBadge
        // Enabled implies visible. hasBadge=false gives false/false, and hasBadge=true with
        // isNewMessage=false gives visible but not enabled.
        val isBadgeEnabled = isBadgeVisible && SupportManager.supportState.isNewMessage
        store.dispatch { it.copy(isSupportBadgeVisible = isBadgeVisible, isSupportBadgeEnabled = isBadgeEnabled) }
    }

    fun refreshDashboard() {

        // Articles and the order-editor flag are re-read on every refresh, so an account switch
        // picks up the new values.
        store.dispatch { it.copy(
                articlesHeader = DashboardArticles.pickTitle(),
                articles = DashboardArticles.pickArticles(),
                isOrderEditorAvailable = featureFlags.isOrderEditorEnabled
        ) }

        blogUpdater.fetchBlog()
        TodayStore.updateTimestampAsync();

        updateBadgeState()
        initSupport()

        // Checked before a new billing collection starts, so a paywall opened during an earlier
        // refresh leads to payment setup on this one.
        if (needsRefresh) {
            needsRefresh = false
            view?.showPaymentSetup()
        }

        scope.launch {

            // Each refreshDashboard call launches another collector in the same scope, and each
            // collector runs for as long as the flow emits.
            billingModel.availabilityState.collect { mode ->
                store.dispatch { it.copy(isAnyBillingAvailable = mode?.isAnyBilling == true) }

                if (onboardingModel.isPaywallRequired()) {
                    navigator.openPaywall()
                    this@DashboardPresenter.needsRefresh = true
                } else {
                    // shows the billing reminder only if it has never been visible
                    reminderModel.showIfNeverShown()

                    view?.showPaymentSetup()
                }
            }
        }

        // Queues pending satisfaction-measure uploads with the application instance on every
        // refresh.
        val application: AbstractApplication = ApplicationHolder.instance()
        satisfactionMeasure.enqueueUploads(application)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountChanged(activatedEvent: AccountActivatedEvent) {
        store.stateStore.get()
        // The cached timestamp is cleared before the refresh so it is recomputed for the newly
        // activated account.
        TodayStore.timestampStore.clear()
        refreshDashboard()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSettingsUpdated(accountSettings: AccountSettings) {
        val isDefaultStoreUrl = accountSettings.isOnEcwidDomain
        val isStoreSetUp = SupportManager.isReady()

        // With admin access, any running TodayStore.job is cancelled before RefreshArticles is
        // launched, so that field holds only the latest article job.
        if (featureFlags.hasAdminAccess()) {
            TodayStore.job?.cancel()

            TodayStore.job = TodayStore.scope.launch {
                RefreshArticles()
            }
        }

        // A grace period is reported only when billing is available, the account is in grace and a
        // downgrade date exists. For example, billing available with inGracePeriod=true and
        // willDowngradeAt=null gives Idle.
        val syncState : SyncState = when {
            TodayStore.stateStore.get().isAnyBillingAvailable -> {
                        val wgDate = accountSettings.willDowngradeAt
                        if (accountSettings.inGracePeriod && wgDate != null) SyncState.Synced(wgDate) else SyncState.Idle
                    }
            else -> SyncState.Idle
        }

        // storeUrl drops everything up to and including "://", and a URL without that delimiter is
        // kept whole. Statistics and reports are mutually exclusive on admin access.
        store.dispatch { it.copy(isStoreSetUp = isStoreSetUp,
                    instantSiteAvailable = featureFlags.isInstantSiteOrUnknown,
                    isDefaultStoreUrl = isDefaultStoreUrl,
                    storeUrl = accountSettings.getAdminStoreUrl(false).substringAfter("://"),
                    gracePeriod = syncState,
                    showStoreStatistics = !featureFlags.hasAdminAccess(),
                    showReports = featureFlags.hasAdminAccess())
            }

        view?.refresh()

        val platformType = AccountSession.currentPlatform
        // For any brand outside the four listed, when the mobile flag is false, the white-label
        // free account activity is started through the application.
        if (platformType !in arrayOf(BrandResolver.BrandType.DEV, BrandResolver.BrandType.SUPPORT, BrandResolver.BrandType.ECWID, BrandResolver.BrandType.ECOM)
                && !AccountSession.mobile.get()) {
            val app = ApplicationHolder.instance()
            app.handleIntent(Intent(app, WhiteLabelFreeAccountActivity::class.java))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlogUpdated(blogUpdatedEvent: BlogUpdatedEvent) {
        // There is no observeOn, so the consumer runs on a computation thread.
        Single.fromCallable(LoadArticles)
            .subscribeOn(Schedulers.computation())
            .subscribe(
                IndexedConsumer(1, UnitResultIgnorer)
            )

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMessageFromSupportReceived(newMessageFromSupportEvent: NewMessageFromSupportEvent) {
        updateBadgeState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrdersSyncComplete(ordersSyncCompleteEvent: OrdersSyncCompleteEvent) {
        // Both order sync completion and progress refresh the timestamp.
        TodayStore.updateTimestampAsync();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrdersSyncProgress(ordersSyncProgressEvent: OrdersSyncProgressEvent) {
        TodayStore.updateTimestampAsync();
    }

    fun openBlogPost(url: String, source: String?) {
        // The UTM-tagged url shadows the parameter, so the WebViewScreen below gets the tagged
        // link.
        val url = CampaignLinks.appendUtm(url)

        // The tap event is logged from the timestamp callback. WELCOME is chosen when ordersCount
        // is 0 or less, support isn't ready and the platform isn't supported. Otherwise TODAY is
        // chosen.
        AccountSettingsManager.subscribeTimestamp { ordersCount ->
            val screenName = (if (ordersCount.toLong() <= 0L && !SupportManager.isReady() && !AccountSession.supportedPlatform) AnalyticsScreen.WELCOME else AnalyticsScreen.TODAY).screenName
            analytics.logGlobalEvent(AnalyticsEvent.TAP_BLOG_POST.eventName, EventProperty.SCREEN_NAME.propertyName to screenName)
        }

        // A null source is routed as an empty string.
        val source = source ?: ""
        events.dispatch(WebViewScreen(url, source))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSectionSwitched(event: StatisticsSectionEvent) {
        throw NullPointerException()
    }

    /**
     * Because the subscription is sticky, the last posted TodayState is delivered as soon as
     * attach registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStateChanged(state: TodayState) {
        view?.render(state)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoreSetupWizardsComplete(event: StoreSetupWizardsCompleteEvent) {
        // Support is initialized again only while the current state still says the store is not
        // set up.
        if (!TodayStore.stateStore.get().isStoreSetUp)
            initSupport()
    }
}
