/*
 * Presents the store settings screen. bindProfile turns AccountSettings into address, shipping and
 * payment text for StoreView. The click handlers log, then navigate, open a sales channel URL
 * built by SsoUrlBuilder, or tell the view to show a fallback state. Lifecycle order matters:
 * onCreate binds from the current settings, onStart registers on the EventBus and launches the
 * billing collector, and onStop cancels that work and unregisters. While registered, the sticky
 * AccountSettingsUpdated subscription rebinds the profile and flags, and order sync events either
 * stop the refresh indicator or subscribe a trial timer handler.
 */
package app.store

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.account.settings2.AccountSettings
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsScreen
import app.analytics4.AnalyticsScreen2
import app.analytics4.EventProperty
import app.analytics4.ValueProvider
import app.billing.di.BillingFragmentFactory
import app.inapps.ScreenFragmentFactory
import app.livedata.ReportsDetailTab
import app.navigation2.FreeAppIntentScreen
import app.order.editor.OrderEditorScreen
import app.promo3.ShopAppLandingFactory
import app.screens.AppSettingsScreen
import app.screens.BusinessInfoScreen
import app.screens.CustomersListScreen
import app.screens.PaymentsSettingsFactory
import app.screens.PrileRaScreen
import app.screens.ShippingSetupFactory
import app.settings3.PaymentAccountStatus
import app.sitebuilder.res.ElleLiaScreen
import app.sitebuilder.res.ElsaRenScreen
import com.ecwid.android.EcwidApplication
import com.ecwid.android.ui.devmode.DevModeActivity
import kotlinx.coroutines.launch
import ui.navigation.ExternalDestination
import app.account.settings2.AccountSettingsManager
import app.account.settings2.SharedStateHolder
import app.account2.FeatureFlags
import accountsettings.AccountSettingsUpdated
import app.analytics.merchant.MerchantStatusTracker
import app.analytics4.Analytics
import app.billing.BillingAvailabilityManager
import app.order.events.OrderSyncCompleted as OrdersSyncComplete
import app.order.events.OrdersSyncError
import app.order.events.OrdersSyncProgress
import presenter.ViewContract
import app.settings.SsoUrlBuilder
import app.util3.AppHelpers
import com.myeshop.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.navigation4.NavigationHelper
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.ecwid.android.utm.UtmSource as CacheOwner

internal class StorePresenter(@JvmField val view: StoreView) : ViewContract<StoreView>, KoinComponent {

    @JvmField
    val helper = NavigationHelper

    /**
     * In this class it is used only to subscribe the trial timer handler after an orders sync
     * completes.
     */
    private val repository = AccountSettingsManager

    private val store = SharedStateHolder.getInstance()

    /**
     * Kept as Lazy so Koin resolves the tracker on the first .value, which onFinanceClicked
     * reaches only when there is a merchant type to log.
     */
    val merchantStatusTracker: Lazy<MerchantStatusTracker> = inject()

    /**
     * Resolved from Koin on first read through the by-delegate; no method here reads it, but
     * BillingStateCollector receives the presenter itself.
     */
    val settingsLocator: BillingAvailabilityManager by inject()

    /**
     * Main-dispatcher scope; reset cancels only its child jobs, so the same scope is reused on the
     * next onStart.
     */
    private val scope = AppHelpers.createScopeWithJob(Dispatchers.Main)

    /**
     * Holds the jobs launched in onStart; reset cancels them and clears the list, so a later
     * onStart begins with it empty.
     */
    private val pendingJobs = mutableListOf<Job>()

    @JvmField
    val analytics = Analytics

    @JvmField
    val logger = Logger2("Store")

    @JvmField
    val preferences = FeatureFlags

    /**
     * Cancels every pending job and then unregisters, so neither the collector nor bus events
     * reach the view after onStop, its only caller shown.
     */
    override fun reset() {
        pendingJobs.forEach { it.cancel(null) }
        pendingJobs.clear()
        EventBus.getDefault().unregister(this)
    }

    /** Starts listening to the bus and to the billing mode while the screen is started. */
    fun onStart() {
        // Each onStart must be matched by an onStop, because EventBus throws when a subscriber
        // that is already registered registers again. Registering also delivers the last sticky
        // AccountSettingsUpdated at once, which rebinds the profile.
        EventBus.getDefault().register(this)
        // The collector runs on the main scope with this presenter, and its Job is kept so reset
        // can cancel it.
        pendingJobs += scope.launch { BillingStateCollector(this@StorePresenter).run() }
    }

    fun onStop() = reset()

    fun onCreate() {
        // Flags are refreshed first, then the profile is bound from the settings
        // AccountSettingsManager currently holds; the same pair runs again on each
        // AccountSettingsUpdated.
        refreshFlags()
        bindProfile(AccountSettingsManager.currentSettings)
    }

    fun onFinanceClicked() {
        // The ?. chain yields null when there are no payments details or no status.
        val status = AccountSettingsManager.currentSettings.settings.lsPaymentsDetails?.accountStatus
        // Only a pending or a connected account is tracked; the finance page opens in every case.
        val merchantType = when {
            // Checking null first lets the later branches read status as non-null.
            status == null -> null
            // NOT_CONFIGURED is matched before isConnected, so it is logged as pending; for
            // example, a connected status logs merchant_type = lspayment_connected.
            status == PaymentAccountStatus.NOT_CONFIGURED -> "lspayment_connection_pending"
            status.isConnected -> "lspayment_connected"
            else -> null
        }
        if (merchantType != null) {
            merchantStatusTracker.value.tracker.logEvent("finance_screen_opened", "merchant_type" to merchantType)
        }
        // The finance URL is built with no source argument, unlike the sales channel links.
        view.showSalesChannel(SsoUrlBuilder.buildPageUrl(SsoUrlBuilder.SettingsPage.STORE_FINANCE, null))
    }

    fun onStorefrontClicked() {
        logger.log(R.string.settings_online_store)
        NavigationHelper.navigator.navigateTo(ElsaRenScreen)
    }

    fun onPaymentsClicked() {
        logger.log(R.string.account_settings_payments_setup)
        Analytics.logGlobalEvent(
            AnalyticsEvent.OPEN_PAYMENTS.eventName,
            EventProperty.SCREEN_NAME.propertyName to AnalyticsScreen.SETTINGS.screenName
        )
        // Payments open as a dialog, while shipping below goes through navigateTo on the same
        // modal navigator.
        NavigationHelper.getModalNavigator().showDialog(PaymentsSettingsFactory())
    }

    fun onShippingClicked() {
        logger.log(R.string.account_settings_shipping_setup)
        Analytics.logGlobalEvent(
            AnalyticsEvent.OPEN_SHIPPING.eventName,
            EventProperty.SCREEN_NAME.propertyName to AnalyticsScreen.SETTINGS.screenName
        )
        NavigationHelper.getModalNavigator().navigateTo(ShippingSetupFactory())
    }

    fun onProfileClicked() {
        logger.log(R.string.settings_business_info_and_regional)
        NavigationHelper.getModalNavigator().navigateTo(BusinessInfoScreen())
    }

    fun onSogClicked() {
        logger.logClick(R.string.sales_channels_sog_title)
        // With the order editor flag off, the upgrade dialog shows and nothing opens.
        if (FeatureFlags.isOrderEditorEnabled) {
            NavigationHelper.modalNavigator.navigateTo(OrderEditorScreen(null))
        } else {
            view.showLoading()
        }
    }

    fun onElleLiaClicked() {
        logger.logClick(R.string.Settings_Websites)
        NavigationHelper.modalNavigator.navigateTo(ElleLiaScreen)
    }

    fun onFacebookClicked() {
        logger.log(R.string.sales_channels_facebook_title)
        // The sales channel page opens when either flag is on and the plan is not FREE.
        val enabled = FeatureFlags.facebookStore.get() || FeatureFlags.facebookSyncProducts.get()
        // Only the FREE plan blocks the page. For example, facebookSyncProducts on with any other
        // plan opens it, while a FREE plan shows the error even with both flags on.
        val isFree = AccountSettingsManager.currentSettings.pricingPlanType == AccountSettings.PricingPlanType.FREE
        if (enabled && !isFree) {
            view.showSalesChannel(
                SsoUrlBuilder.buildPageUrl(SsoUrlBuilder.SettingsPage.SALES_CHANNEL_FACEBOOK, CacheOwner.FB_SHOPS)
            )
        } else {
            view.showError()
        }
    }

    fun onMessengerClicked() {
        logger.log(R.string.sales_channels_fb_messenger_title)
        val fbMessengerSettings = AccountSettingsManager.currentSettings.fbMessengerSettings
        // With the pages app installed and started, the link is not opened.
        if (!view.hasFeature() || !view.isTrialActive()) {
            // pageId is appended unencoded to the fixed messages URL.
            view.showSalesChannel("https://m.facebook.com/messages/?pageID=" + fbMessengerSettings.pageId)
        }
    }

    /**
     * Click entry point; force is passed straight through.
     */
    fun onInstagramClickEvent(force: Boolean) = updateInstagramSales(force)

    fun onVkClicked() {
        logger.logClick(R.string.sales_channels_vk_title)
        view.showSalesChannel(SsoUrlBuilder.buildPageUrl(SsoUrlBuilder.SettingsPage.SALES_CHANNEL_VK, CacheOwner.VK_MARKET))
    }

    fun onShopAppClicked() {
        // Navigation happens before the promo tap is logged with location "store".
        NavigationHelper.getModalNavigator().navigateTo(ShopAppLandingFactory())
        Analytics.logEventProperties(
            AnalyticsScreen2.STORE,
            AnalyticsEvent.SHOPAPP_PROMO_TAP,
            EventProperty.LOCATION to ValueProvider.ValueHolder("store")
        )
    }

    fun onCustomersClicked() {
        logger.logClick(R.string.account_settings_customers)
        NavigationHelper.getModalNavigator().navigate(CustomersListScreen())
    }

    fun onPrileRaClicked() {
        logger.logAction(R.string.account_settings_abandoned_carts)
        // Without abandoned sales enabled, the view only hides its progress and nothing opens.
        if (FeatureFlags.isAbandonedSalesEnabled) {
            NavigationHelper.navigate(PrileRaScreen())
        } else {
            view.hideProgress()
        }
    }

    fun onAppSettingsClicked() {
        logger.logAction(R.string.settings_screen_app_settings)
        NavigationHelper.navigate(AppSettingsScreen())
    }

    fun onReportsClicked() {
        NavigationHelper.navigate(ReportsDetailTab())
    }

    fun onHelpCenterClicked() {
        // The help center opens as a dialog tagged with the settings screen name.
        NavigationHelper.modalNavigator.showDialog(ScreenFragmentFactory(AnalyticsScreen.SETTINGS.screenName))
    }

    fun onBillingClicked() {
        view.showSalesChannel(SsoUrlBuilder.buildPageUrl(SsoUrlBuilder.SettingsPage.BILLING, null))
    }

    fun onInAppPurchaseClicked() {
        NavigationHelper.getModalNavigator().navigateTo(BillingFragmentFactory())
    }

    fun onTrialDaysClicked() {
        NavigationHelper.getModalNavigator().showDialog(FreeAppIntentScreen())
    }

    fun onDevModeClicked() {
        NavigationHelper.getModalNavigator().navigateTo(object : ExternalDestination {
            // The intent is built from whichever activity the navigator hands in when it resolves
            // the destination.
            override fun createIntent(activity: FragmentActivity) = Intent(activity, DevModeActivity::class.java)
        })
    }

    /**
     * Only hides the store-open indicator; nothing is navigated.
     */
    fun onDevModeSectionClicked() = view.hideStoreOpen()

    fun onLogOutClicked() {
        // The click is logged before logout is started.
        logger.logClick(R.string.menu_sign_out)
        EcwidApplication.instance.logout()
    }

    /**
     * Opens the Instagram sales channel only when the instagramShopping flag is on and the plan is
     * not FREE. For example, the flag on with a FREE plan shows the disabled state instead. force
     * only adds the log line.
     */
    fun updateInstagramSales(force: Boolean) {
        if (force) {
            logger.log(R.string.sales_channels_instagram_title)
        }
        val instagramShopping = FeatureFlags.instagramShopping.get()
        val isFree = AccountSettingsManager.currentSettings.pricingPlanType ==
            AccountSettings.PricingPlanType.FREE
        val shouldEnable = instagramShopping && !isFree
        if (shouldEnable) {
            val url =
                SsoUrlBuilder.buildPageUrl(
                    SsoUrlBuilder.SettingsPage.SALES_CHANNEL_INSTAGRAM,
                    CacheOwner.INSTAGRAM_SHOPPING
                )
            view.showSalesChannel(url)
        } else {
            view.showInstagramDisabled()
        }
    }

    /**
     * Runs from onCreate and after every profile update, so both toggles follow the latest flags
     * and settings.
     */
    fun refreshFlags() {
        // Control legacy platform sync
        val hasPlatform = preferences.legacyPlatform
        view.setSyncEnabled(hasPlatform)

        // The Instagram toggle is driven by the messenger settings' enabled value, not by the
        // instagramShopping flag that updateInstagramSales checks.
        val showInstagram = AccountSettingsManager.currentSettings.fbMessengerSettings.enabled

        view.setInstagramEnabled(showInstagram)
    }

    fun bindProfile(accountSettings: AccountSettings) {
        // Check if store is closed
        val isClosed = accountSettings.storefrontClosed

        if (isClosed) {
            view.showStoreOpen()
        } else {
            view.showStorefrontOnline()
        }

        val store = accountSettings.location
        val countryCode = store.countryCode
        val stateName = store.getStateName()
        val city = store.city
        val postalCode = store.postalCode
        val countryName = store.getCountryName()
        // For GB and VA, the state is left out of both the check and the shown text.
        val isCityStatePostal = arrayOf("GB", "VA").contains(countryCode)

        // These are the parts that must all be non-blank for any address to be shown.
        val addresses = if (isCityStatePostal) {
            arrayOf(city, postalCode)
        } else {
            arrayOf(city, postalCode, stateName)
        }

        // The shown text starts from the country name; the city is checked but never displayed.
        val fallbackAddress = if (isCityStatePostal) {
            arrayOf(countryName, postalCode)
        } else {
            arrayOf(countryName, postalCode, stateName)
        }

        // The address is only shown when every part of it is filled in
        val isValid = addresses.none { it.isNullOrBlank() }
        // Example: outside GB/VA, with city and postal code set but a blank state, address is
        // null; with all three set, it reads "<country> <postal> <state>". countryName itself is
        // not part of the check.
        val address = if (isValid) {
            fallbackAddress.joinToString(" ")
        } else {
            null
        }

        view.showAddress(address)

        // Sorted by ascending orderBy, and sortedBy keeps equal values in their original order; no
        // enabled options gives an empty string.
        val shippingTitles = accountSettings.enabledShippingOptions()
            .sortedBy { it.orderBy }
            .joinToString(separator = ", ") {
                it.title
            }

        view.showShippingInfo(shippingTitles)

        val containsPayments = accountSettings.hasPaymentsAccess()

        view.setPaymentVisible(containsPayments)

        // When payments access is missing, showDiscounts is not called, so the view keeps whatever
        // payment text it had.
        if (containsPayments) {
            // Payment options are listed by their checkout titles, sorted and joined the same way
            // as shipping.
            val paymentTitles = accountSettings.enabledPaymentOptions()
                .sortedBy { it.orderBy }
                .joinToString(separator = ", ") {
                    it.checkoutTitle
                }

            view.showDiscounts(paymentTitles)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrdersSyncComplete(event: OrdersSyncComplete) {
        // Only with admin access; each completed sync creates and subscribes a new
        // TrialTimeHandler bound to this presenter.
        if (FeatureFlags.hasAdminAccess()) {
            repository.subscribeTimestamp(
                TrialTimeHandler(this)
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrdersSyncError(event: OrdersSyncError) {
        // Both error and progress events end the refresh indicator; ThreadMode.MAIN delivers them
        // on the main thread.
        view.setRefreshing(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrdersSyncProgress(event: OrdersSyncProgress) {
        view.setRefreshing(false)
    }

    /**
     * Sticky: the last posted event is delivered again on every onStart registration, so the
     * screen rebinds without waiting for a new update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    internal fun onProfileUpdated(event: AccountSettingsUpdated) {
        bindProfile(event.accountSettings)

        val status = event.accountSettings.settings.lsPaymentsDetails?.accountStatus

        // Missing payments details or a missing status count as unavailable.
        val isAvailable = status?.isAvailable ?: false

        view.setAvailable(isAvailable)

        // Flags refresh after binding here, the reverse of onCreate's order.
        refreshFlags()
    }
}
