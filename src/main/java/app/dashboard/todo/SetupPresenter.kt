/*
 * Drives a two group setup checklist, business settings (site edited, product created) and store
 * setup (payment, order placed, shipping), keeping one done flag per preference key in a map per
 * group. refreshAllSettings loads every flag from SupportManager.prefs into the maps, sets each
 * item row through runToggle and pushes totals and done counts to the view. attach registers with
 * EventBus and runs it once, and each AccountActivatedEvent runs it again. Each runToggle ends in
 * refreshViews, which recomputes both group summaries and banners and may post a
 * SummaryUpdatedEvent; the toggle reference classes write the maps and call runToggle themselves.
 */
package app.dashboard.todo

import analytics.Analytics
import app.account.settings2.AccountSettings
import app.account.settings2.AccountSettingsManager
import app.multiaccount.AccountActivatedEvent
import app.summary.SummaryUpdatedEvent
import app.support.SupportManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import scopes.ViewModelScopes

class SetupPresenter(val view: SetupView) {
    val taskQueue: ViewModelScopes = ViewModelScopes()
    val setupPrefs: SupportManager = SupportManager
    /**
     * The map's size is the business item total sent to the view, and its true values give the
     * done count.
     */
    val businessSettingsDone: HashMap<String, Boolean> = HashMap()
    /**
     * Holds three keys, or two once refreshAllSettings drops shipping because shipping is not
     * needed.
     */
    val storeSetupDone: HashMap<String, Boolean> = HashMap()
    val analytics: Analytics = Analytics

    fun countBusinessSettingsDone(): Int {
        // Counts only true values, so {site: true, product: false} gives 1; keys not yet put count
        // for nothing.
        return businessSettingsDone.values.filter { it }.size
    }

    fun countStoreSetupDone(): Int {
        return storeSetupDone.values.filter { it }.size
    }

    /**
     * Marks the store steps done in prefs and in the map without toggling the item rows.
     */
    fun completeStoreSetup() {
        val prefs = SupportManager.prefs
        prefs.isPaymentSet = true
        prefs.isOrderPlaced = true
        val storeSetupDone = this.storeSetupDone
        storeSetupDone.put("is_order_placed_preferences", true)
        storeSetupDone.put("is_payment_set_preferences", true)
        // Shipping is skipped when not needed, so the map does not get back the key
        // refreshAllSettings removed.
        if (!AccountSettingsManager.isShippingNotNeeded()) {
            storeSetupDone.put("is_shipping_set_preferences", true)
            prefs.isShippingSet = true
        }
        refreshViews()
    }

    fun onDoneStoreSetupWidgetClick() {
        completeStoreSetup()
    }

    fun onDoneBusinessSettingsWidgetClick() {
        // Delegates to a reference object bound to this presenter, which does the writes.
        DoneBusinessSettingsClickRef(this).invoke()
    }

    /**
     * Each of the five runToggle calls runs refreshViews, so one call refreshes the summary five
     * times before the final updateSummary.
     */
    fun refreshAllSettings() {
        val businessSettingsDone = this.businessSettingsDone
        val prefs = SupportManager.prefs
        businessSettingsDone.put("is_site_edited_preferences", prefs.getBooleanPreference("is_site_edited_preferences", true))
        // The product flag comes from SupportManager.isProductCreated() rather than a preference
        // lookup, here and in the toggle below.
        businessSettingsDone.put("is_product_created_preferences", SupportManager.isProductCreated())
        val storeSetupDone = this.storeSetupDone
        storeSetupDone.put("is_payment_set_preferences", prefs.getBooleanPreference("is_payment_set_preferences", true))
        storeSetupDone.put("is_order_placed_preferences", prefs.getBooleanPreference("is_order_placed_preferences", true))
        storeSetupDone.put("is_shipping_set_preferences", prefs.getBooleanPreference("is_shipping_set_preferences", true))
        val siteEdited = prefs.getBooleanPreference("is_site_edited_preferences", true)
        val setupView = this.view
        runToggle(EditSiteFinishedRef(setupView), EditSiteNotFinishedRef(setupView), siteEdited)
        val productCreated = SupportManager.isProductCreated()
        runToggle(ProductCreatedFinishedRef2(setupView), ProductCreatedNotFinishedRef2(setupView), productCreated)
        val paymentSet = prefs.getBooleanPreference("is_payment_set_preferences", true)
        runToggle(PaymentItemFinishedRef2(setupView), PaymentItemNotFinishedRef2(setupView), paymentSet)
        val orderPlaced = prefs.getBooleanPreference("is_order_placed_preferences", true)
        runToggle(OrderItemFinishedRef2(setupView), OrderItemNotFinishedRef2(setupView), orderPlaced)
        val shippingSet = prefs.getBooleanPreference("is_shipping_set_preferences", true)
        if (AccountSettingsManager.isShippingNotNeeded()) {
            // Shipping counts as done and its todo is taken out of the store setup list
            prefs.isShippingSet = true
            runToggle(ShippingItemFinishedRef2(setupView), ShippingItemNotFinishedRef2(setupView), true)
            setupView.hideShippingTodo()
            // With payment true and order false the store total becomes 2 and the done count 1.
            storeSetupDone.remove("is_shipping_set_preferences")
        } else {
            // When shipping is needed the stored flag alone decides the row.
            runToggle(ShippingItemFinishedFallbackRef(setupView), ShippingItemNotFinishedFallbackRef(setupView), shippingSet)
        }
        // Totals are map sizes: business is 2, store is 3 or 2 depending on the shipping branch
        // above.
        setupView.setBusinessSettingsCount(businessSettingsDone.size)
        setupView.setStoreSetupSettingsCount(storeSetupDone.size)
        setupView.setBusinessSettingsDoneCount(countBusinessSettingsDone())
        setupView.setStoreSetupDoneCount(countStoreSetupDone())
        updateSummary()
    }

    /**
     * Sets both summaries, then the filled banners from SupportManager's own checks, and posts
     * SummaryUpdatedEvent only when setupPrefs.isReady() is true.
     */
    fun refreshViews() {
        updateSummary()
        val setupPrefs = this.setupPrefs
        val setupView = this.view
        if (SupportManager.isBusinessParamsFilled()) {
            setupView.showBusinessParamsFilled()
        } else {
            setupView.showBusinessParamsNotFilled()
        }
        if (SupportManager.isStoreSetupFilled()) {
            setupView.showStoreSetupFilled()
        } else {
            setupView.showStoreSetupNotFilled()
        }
        if (setupPrefs.isReady()) {
            EventBus.getDefault().post(SummaryUpdatedEvent())
        }
    }

    /**
     * A group is done when all its stored flags are true; otherwise it is not started when its map
     * has no true value and in progress when it has some. Site edited true and product not created
     * gives a count of 1, so business shows in progress.
     */
    fun updateSummary() {
        val prefs = SupportManager.prefs
        val businessDone = prefs.getBooleanPreference("is_site_edited_preferences", true) && SupportManager.isProductCreated()
        val setupView = this.view
        if (businessDone) {
            setupView.setBusinessSettingsDone()
        } else if (countBusinessSettingsDone() == 0) {
            setupView.setBusinessSettingsNotStarted()
        } else {
            setupView.setBusinessSettingsInProgress()
        }
        // The shipping preference is part of the store check in both shipping branches.
        val storeDone = prefs.getBooleanPreference("is_shipping_set_preferences", true) &&
            prefs.getBooleanPreference("is_payment_set_preferences", true) &&
            prefs.getBooleanPreference("is_order_placed_preferences", true)
        if (storeDone) {
            setupView.setStoreSetupDone()
        } else if (countStoreSetupDone() == 0) {
            setupView.setStoreSetupNotStarted()
        } else {
            setupView.setStoreSetupInProgress()
        }
    }

    /** Account changes reach the presenter from here on; the view shows the current settings. */
    fun attach() {
        // The check keeps a second attach from registering the presenter twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        refreshAllSettings()
    }

    fun detach() {
        // Pairs with attach; afterwards onAccountActivated no longer reaches this presenter.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs exactly one callback, onDone for true and onNotDone for false, then refreshViews every
     * time.
     */
    fun runToggle(onDone: Function0<Any?>, onNotDone: Function0<Any?>, isDone: Boolean) {
        if (isDone) {
            onDone.invoke()
        } else {
            onNotDone.invoke()
        }
        refreshViews()
    }

    /**
     * Delivered on the main thread, so the view calls in refreshAllSettings run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onAccountActivated(event: AccountActivatedEvent) {
        refreshAllSettings()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onAccountSettingsUpdated(settings: AccountSettings) {
    }
}
