/*
 * Presenter for the business info and regional settings screen. It mirrors AccountSettings into a
 * BusinessInfoView, reacts to EventBus events for loading, updates, errors and country or region
 * picks, and sends edits through AccountSettingsManager.profileApi.updateProfile with a request,
 * an updater, a name or fields updater and the shared error handler. The fields view, settings,
 * dirty and regions carry state between calls. attachView must come first, since it sets the view
 * and registers for events; reset undoes both.
 */
package app.location

import android.util.Patterns
import androidx.biometric.i0_2
import address.format.AddressFormatter
import analytics.AnalyticsEvent as AccountUpdated
import app.account.settings2.AccountSettings
import app.account.settings2.AccountSettingsManager
import app.account.settings2.CompanyData
import app.account.settings2.CompanyDataUpdater
import app.account.settings2.CompanyRequest
import app.account.settings2.CountryCodeRequestFactory
import app.account.settings2.CountryUpdater
import app.account.settings2.LocationResolver
import app.account.settings2.LocationValue
import app.account.settings2.LocationNameUpdater
import app.account.settings2.ProfileFieldsUpdater
import app.account.settings2.ProfileLocationUpdater
import app.account.settings2.SendProfileRequest
import app.account.settings2.SharedStateHolder
import app.account.settings2.StateCodeSetter
import app.analytics4.Analytics
import app.dialog2.HapticType
import app.logging3.AppLog
import app.navigation2.CountrySelectScreen
import app.navigation2.SelectionFragmentScreen
import app.navigation4.NavigationHelper
import app.screens.OrdersOrAldeTraScreen
import app.profile.fragment.BusinessInfoView
import app.util.AccountSettingsLoadingError
import app.util.AccountSettingsState
import app.util.AccountSettingsUpdatingError
import accountsettings.AccountSettingsLoaded
import accountsettings.AccountSettingsUpdated
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ecwid.android.data.address.objects.Location
import com.myeshop.android.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.apache.commons.lang3.text.WordUtils
import org.greenrobot.eventbus.ThreadMode
import selection.CountryPicker
import selection.RegionPicker
import logging.Logger2

/**
 * Implements the LocationView callbacks (showContent, hideContent, showLoading, showError, reset),
 * which the focus and keyboard handlers at the end route into.
 */
class AccountSettingsPresenter : LocationView {
    /**
     * Null before attachView and after reset; most methods return early or skip their view calls
     * while it is null.
     */
    var view: BusinessInfoView? = null
    /**
     * Last settings received through AccountSettingsUpdated, not the store's copy. It is used to
     * compare countries and to redraw the screen after an error.
     */
    var settings: AccountSettings? = null
    /**
     * Set when a field takes focus (showError) and cleared whenever edits are submitted or
     * discarded; onResume saves only while it is true.
     */
    var dirty: Boolean = false

    private val repository = AddressFormatter
    private val eventBus = i0_2()
    internal val accountStore = AccountSettingsManager.instance
    private val tracker = Analytics

    internal val handler by lazy { MainHandlerProvider() }

    private val appLog = AppLog.instance
    @JvmField
    internal val infoLogger = Logger2("Business Info & Regional")
    private val regionalLogger = Logger2("Business Info & Regional / Regional")

    internal val session = SharedStateHolder.getInstance()
    internal val clientHolder = LocationResolver()
    /**
     * Last list passed to showOffers, so that list is redrawn only when parseTokens returns a
     * different one.
     */
    private var regions: List<AddressFormatter.AddressField> = emptyList()

    /**
     * Redraws the whole screen. The offers list is refreshed only when it changed, then the text
     * fields, the country and the region row. setEnabled gets true when the street is null or
     * blank, so a street of "  " counts as empty.
     */
    fun updateView(newSettings: AccountSettings) {
        val view = this.view ?: return
        repository.parseTokens().also {
            if (it == regions) return@also
            regions = it
            view.showOffers(it)
        }

        applySettings(newSettings)

        val location: Location = newSettings.location
        val maybeEnabled = location.street
        view.setEnabled(maybeEnabled == null || maybeEnabled.isBlank())
        view.setLogoUrl(location.getCountryName())

        val regionType = location.getRegionType()
        view.setLocation(regionType)

        // With predefined regions the state's name is shown. Otherwise the raw code is shown with
        // capitalizeFully, which lowercases the rest of each word, so "new york" becomes "New
        // York" and "NY" becomes "Ny".
        if (regionType == Location.RegionType.PREDEFINED_REGIONS) {
            view.setDescription(location.getStateName())
        } else {
            view.setName(WordUtils.capitalizeFully(location.stateOrProvinceCode))
        }
    }


    /**
     * Throws ClassCastException for anything but a BusinessInfoView. The view is set before
     * register because EventBus hands sticky events to the sticky handlers during register, and
     * those handlers need the view.
     */
    fun attachView(o: Any) {
        view = o as BusinessInfoView
        EventBus.getDefault().register(this)
    }

    /**
     * Each row compares one view getter with one settings field and calls the setter only when
     * they differ, so equal text is not rewritten. A null getter result skips the row.
     * saveSettings reads the same getters against the same fields, so the two pairings must stay
     * in step.
     */
    fun applySettings(source: AccountSettings) {
        val view = this.view ?: return
        val snapshot = source
        val address = snapshot.location

        view.getCategory()?.let { if (it != snapshot.companyName) view.setEmail(snapshot.companyName) }

        view.getWebsite()?.let { if (it != snapshot.email) view.setPhone(snapshot.email) }

        view.getPhone()?.let { if (it != snapshot.phone) view.setCategory(snapshot.phone) }

        view.getName()?.let { if (it != address.street) view.setWebsite(address.street) }

        view.getEmail()?.let { if (it != address.city) view.setTitle2(address.city) }

        view.getAddress()?.let { if (it != address.postalCode) view.setAddress(address.postalCode) }

        view.getDescription()?.let { if (it != address.stateOrProvinceCode) view.setName(address.stateOrProvinceCode) }
    }


    /**
     * Submits the view, clears dirty and restores every field from the store's settings, so
     * unsaved typing is overwritten before the country picker opens.
     */
    override fun showContent() {
        regionalLogger.logClick(R.string.account_settings_country)
        view?.submit()
        dirty = false
        applySettings(accountStore.currentSettings)

        NavigationHelper
            .getCurrentNavigator()
            .navigateTo(CountrySelectScreen())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSettingsLoaded(event: AccountSettingsLoaded) {
        view?.setPublished(false)
    }

    /**
     * Sticky, so the latest update also arrives right after attachView, and the screen fills
     * without waiting for a new event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAccountSettingsUpdated(event: AccountSettingsUpdated) {
        val updated = event.accountSettings
        settings = updated
        updateView(updated)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAccountUpdated(event: AccountUpdated) {
        val view = this.view ?: return
        view.showError(HapticType.CONFIRM)
        view.setVisible(false)
    }

    /**
     * The sticky pick is removed first so it is not replayed on the next register. A code equal to
     * the last received settings does nothing. A code equal only to the store's copy sets
     * published but sends no request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCountrySelected(event: CountryPicker.CountrySelected) {
        EventBus.getDefault().removeStickyEvent(event)
        val currentCode = settings?.location?.countryCode
        val code = event.country.code
        if (code == currentCode) return

        view?.setPublished(true)
        if (code != accountStore.currentSettings.location.countryCode) {
            val nameUpdater = LocationNameUpdater(code)
            val errorHandler = AccountSettingsManager.updateErrorHandler
            val api = AccountSettingsManager.profileApi
            api.updateProfile(
                CountryCodeRequestFactory(api, code),
                CountryUpdater(code),
                nameUpdater,
                errorHandler
            )
        }
    }

    /**
     * Resets progress and published state and plays a reject haptic. Each of the two error kinds
     * gets its own view call and a crash log line. The last settings are then redrawn to undo
     * half-applied edits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onError(event: AccountSettingsState) {
        val view = this.view ?: return
        view.setVisible(false)
        view.setPublished(false)
        view.showError(HapticType.REJECT)
        view.cancel()

        if (event is AccountSettingsLoadingError) {
            view.showSaved()
            // Record the message in the crash log
            FirebaseCrashlytics.getInstance().log("Loading Error: " + event.error)
        } else if (event is AccountSettingsUpdatingError) {
            view.showDatePicker()
            // Record the message in the crash log
            FirebaseCrashlytics.getInstance().log("Updating Error: " + event.error)
        }

        settings?.let { updateView(it) }
    }

    /**
     * Unlike countries, regions are compared only with the store's settings before a state code
     * update is sent.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRegionSelected(event: RegionPicker.RegionSelected) {
        EventBus.getDefault().removeStickyEvent(event)
        val regionCode = event.region.code
        if (regionCode == accountStore.currentSettings.location.stateOrProvinceCode) return

        val locationUpdater = ProfileLocationUpdater(regionCode)
        val errorHandler = AccountSettingsManager.updateErrorHandler
        val api = AccountSettingsManager.profileApi
        api.updateProfile(
            SendProfileRequest(api, regionCode),
            StateCodeSetter(regionCode),
            locationUpdater,
            errorHandler
        )
    }

    /**
     * While edits are pending, this saves instead of leaving. Otherwise it navigates back and
     * clears the shared SharedStateHolder instance.
     */
    fun onResume() {
        regionalLogger.logBack()
        if (dirty) {
            saveSettings()
        } else {
            NavigationHelper.navigateBack()
            SharedStateHolder.instance = null
        }
    }

    /**
     * Unregisters first, so no event reaches the presenter while it is torn down. The view is
     * cleared last.
     */
    override fun reset() {
        EventBus.getDefault().unregister(this)
        // Unregister the location callback, if one was set
        val holder = clientHolder
        val callback = holder.locationCallback
        if (callback != null) {
            // The result of the removal is ignored.
            holder.locationClient?.removeLocationUpdates(callback)
        }
        view = null
    }

    /**
     * Builds CompanyData holding only changed values. takeIf turns each unchanged one into null,
     * so with the name "Shop" both in the view and in the store, companyName is null. An email is
     * checked only when it changed.
     */
    fun saveSettings() {
        val view = this.view ?: return

        val current = accountStore.currentSettings
        val currentLocation = current.location

        val data = CompanyData(
            companyName = view.getCategory().takeIf { it != current.companyName },
            email = view.getWebsite().takeIf { it != current.email },
            phone = view.getPhone().takeIf { it != current.phone },
            location = Location(
                street = view.getName().takeIf { it != currentLocation.street },
                city = view.getEmail().takeIf { it != currentLocation.city },
                stateOrProvinceCode = view.getDescription().takeIf { it != currentLocation.stateOrProvinceCode },
                postalCode = view.getAddress().takeIf { it != currentLocation.postalCode }
            )
        )

        val email = data.email
        // An invalid email stops the save before submit: dirty stays as it was and no request is
        // sent.
        if (email != null && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            view.showPicker()
            return
        }

        view.setVisible(true)
        view.submit()
        dirty = false

        // Progress is shown for every valid save and hidden again at once when nothing changed.
        if (!data.hasChanges()) view.setVisible(false)

        if (data.hasChanges()) {
            Analytics.logGlobalEvent(app.analytics4.AnalyticsEvent.CHANGE_INFO.eventName)
        }

        // Logs one entry per changed field; a changed state code is not logged here.
        val logger = infoLogger
        data.companyName?.let { logger.log(R.string.account_settings_company_name) }
        data.email?.let { logger.log(R.string.account_settings_email) }

        val loc = data.location
        loc?.street?.let { logger.log(R.string.account_settings_street) }
        loc?.city?.let { logger.log(R.string.account_settings_city) }
        loc?.postalCode?.let { logger.log(R.string.account_settings_postal_code) }
        data.phone?.let { logger.log(R.string.account_settings_phone) }

        // A request is sent only for real changes, with the same data given to the request and
        // both updaters.
        if (data.hasChanges()) {
            val fieldsUpdater = ProfileFieldsUpdater(data)
            val errorHandler = AccountSettingsManager.updateErrorHandler
            val api = AccountSettingsManager.profileApi
            api.updateProfile(
                CompanyRequest(api, data),
                CompanyDataUpdater(data),
                fieldsUpdater,
                errorHandler
            )
        }
    }

    override fun showLoading() {
        saveSettings()
    }

    /**
     * Submits and restores fields as showContent does. Without a known country code it stops
     * before navigating, but edits are already discarded.
     */
    override fun hideContent() {
        regionalLogger.logClick(R.string.profile_settings_region)
        view?.submit()
        dirty = false
        applySettings(accountStore.currentSettings)

        val countryCode = settings?.location?.countryCode ?: return
        NavigationHelper
            .getCurrentNavigator()
            .navigateTo(SelectionFragmentScreen(countryCode, 0))
    }

    /** The regional settings row opens the regional formats screen. */
    fun onAldeTraClick() {
        NavigationHelper.getCurrentNavigator().navigateTo(OrdersOrAldeTraScreen(1))
    }

    /**
     * A field took focus: the view's cancel is called and the edits are marked pending for
     * onResume.
     */
    override fun showError() {
        view?.cancel()
        dirty = true
    }

    // The business info screen's calls. A field taking focus is what showError handles; Done on
    // the keyboard ends the edit as the editor toolbar's Done does (showLoading).
    fun onEditTextFocused() = showError()

    fun onCompanyNameEditViewFocused() = onEditTextFocused()

    fun onCompanyPhoneNumberEditViewFocused() = onEditTextFocused()

    fun onCompanyEmailEditViewFocused() = onEditTextFocused()

    fun onEditTextFocusLostAfterEdit() = showLoading()

    fun onCompanyNameEditViewFocusLossedAfterEdit() = onEditTextFocusLostAfterEdit()

    fun onCompanyPhoneNumberEditViewFocusLossedAfterEdit() = onEditTextFocusLostAfterEdit()

    fun onCompanyEmailEditViewFocusLossedAfterEdit() = onEditTextFocusLostAfterEdit()

    /** The editor toolbar's Cancel: the edits are no longer pending. */
    fun clearPendingActions() {
        dirty = false
    }

    /** The set-address button: the view asks for the location permission first. */
    fun setManualAddress() {
        view?.hideKeyboard()
    }

    /** Looks the device's address up (LocationConnectLambda); the result comes back through handler. */
    fun loadRequest() = LocationConnectLambda(this).invoke()

    /** The confirmed address: its state is looked up for the country, then it is saved. */
    fun applyLocation(value: LocationValue) {
        // The state lookup runs first, and its result is handed to the result step.
        LocationResultLambda(this).invoke(LocationStateLambda(this, value).invoke())
    }
}
