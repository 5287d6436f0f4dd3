package app.store

import app.account.settings2.AccountSettings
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

/**
 * Presenter for StoreView. It renders account settings and reacts to order-sync and settings
 * events received over the default EventBus.
 */
internal class StorePresenter(@JvmField val view: StoreView) : ViewContract<StoreView>, KoinComponent {

    @JvmField
    val helper = NavigationHelper

    private val repository = AccountSettingsManager

    private val store = SharedStateHolder.getInstance()

    private val profileLocator: MerchantStatusTracker by inject()

    val settingsLocator: BillingAvailabilityManager by inject()

    private val scope = AppHelpers.createScopeWithJob(Dispatchers.Main)

    private val pendingJobs = mutableListOf<Job>()

    @JvmField
    val analytics = Analytics

    @JvmField
    val logger = Logger2("Store")

    @JvmField
    val preferences = FeatureFlags

    override fun reset() {
        // Cancels tracked jobs and unregisters from the bus, so no subscriber below fires after
        // reset.
        pendingJobs.forEach { it.cancel(null) }
        pendingJobs.clear()
        EventBus.getDefault().unregister(this)
    }

    fun updateInstagramSales(force: Boolean) {
        // force only adds a log entry; what gets shown is the same either way.
        if (force) {
            logger.log(R.string.sales_channels_instagram_title)
        }
        val instagramShopping = FeatureFlags.instagramShopping.get()
        val isFree = AccountSettingsManager.currentSettings.pricingPlanType ==
            AccountSettings.PricingPlanType.FREE
        // The Instagram channel opens only when the flag is on and the plan is not FREE.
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

    fun refreshFlags() {
        // Control legacy platform sync
        val hasPlatform = preferences.legacyPlatform
        view.setSyncEnabled(hasPlatform)

        val showInstagram = AccountSettingsManager.currentSettings.fbMessengerSettings.enabled

        view.setInstagramEnabled(showInstagram)
    }

    fun bindProfile(accountSettings: AccountSettings) {
        // Check if store is closed
        val isClosed = accountSettings.storefrontClosed

        if (isClosed) {
            view.showStoreOpen()
        } else {
            view.hideStore()
        }

        val store = accountSettings.location
        val countryCode = store.countryCode
        val stateName = store.getStateName()
        val city = store.city
        val postalCode = store.postalCode
        val countryName = store.getCountryName()
        // GB and VA addresses carry no state, so both the checked parts and the shown parts drop
        // stateName.
        val isCityStatePostal = arrayOf("GB", "VA").contains(countryCode)

        val addresses = if (isCityStatePostal) {
            arrayOf(city, postalCode)
        } else {
            arrayOf(city, postalCode, stateName)
        }

        val fallbackAddress = if (isCityStatePostal) {
            arrayOf(countryName, postalCode)
        } else {
            arrayOf(countryName, postalCode, stateName)
        }

        // The address is only shown when every part of it is filled in
        val isValid = addresses.none { it.isNullOrBlank() }
        // Shown text is country name, postal code and state joined by spaces, e.g. "Canada H2X
        // QC"; city is checked but not shown.
        val address = if (isValid) {
            fallbackAddress.joinToString(" ")
        } else {
            null
        }

        view.showAddress(address)

        // An empty list of enabled options gives an empty string.
        val shippingTitles = accountSettings.enabledShippingOptions()
            .sortedBy { it.orderBy }
            .joinToString(separator = ", ") {
                it.title
            }

        view.showShippingInfo(shippingTitles)

        val containsPayments = accountSettings.hasPaymentsAccess()

        view.setPaymentVisible(containsPayments)

        // Without payments access, only visibility changes and showDiscounts is not called.
        if (containsPayments) {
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
        // Without admin access a completed sync triggers nothing here. TrialTimeHandler keeps a
        // reference to this presenter.
        if (FeatureFlags.hasAdminAccess()) {
            repository.subscribeTimestamp(
                TrialTimeHandler(this)
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrdersSyncError(event: OrdersSyncError) {
        // Errors and progress both stop the refresh indicator.
        view.setRefreshing(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrdersSyncProgress(event: OrdersSyncProgress) {
        view.setRefreshing(false)
    }

    /**
     * Because the subscription is sticky, the last posted AccountSettingsUpdated is delivered as
     * soon as the presenter registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    internal fun onProfileUpdated(event: AccountSettingsUpdated) {
        bindProfile(event.accountSettings)

        val status = event.accountSettings.settings.lsPaymentsDetails?.accountStatus

        // Missing payment details or status counts as not available.
        val isAvailable = status?.isAvailable ?: false

        view.setAvailable(isAvailable)

        refreshFlags()
    }
}
