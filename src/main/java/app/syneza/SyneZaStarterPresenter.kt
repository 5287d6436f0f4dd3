/*
 * Presenter for the wizard step that sets or changes the store's name and web address.
 * openEditSite picks SET_NAME_AND_ADDRESS or CHANGE_NAME_AND_ADDRESS from a stored flag and shows
 * that step with the admin store URL. onPrimaryAction subscribes to account updates first, and
 * each update marks the flag and reopens the step. Skipping navigates the modal navigator to a
 * NameAddressOrBlogFactory(0, true) destination and dismisses this view.
 */
package app.syneza

import androidx.fragment.app.FragmentActivity
import app.account.settings2.AccountSettings
import app.account.settings2.AccountSettingsManager
import app.navigation4.NavigationHelper
import app.sitebuilder.res.NameAddressOrBlogFactory
import app.support.SupportManager
import app.wizard.model.WizardStep
import com.myeshop.android.R
import analytics.AnalyticsEvent as AccountUpdatedEvent
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import dalsadex.dialog.WizardProductView
import product.wizard.AddDalsaDexStep
import device.DeviceUtils
import scopes.ViewModelScopes

class SyneZaStarterPresenter(private val view: WizardProductView) : AddDalsaDexStep {
    private val mockupNavigator = DeviceUtils

    private val analytics = ViewModelScopes()

    internal val tracker = Logger2("Wizard / Starter Site")

    /**
     * Example: if "is_store_name_or_address_changed" is absent or false, the step is
     * SET_NAME_AND_ADDRESS; once it reads true, the step becomes CHANGE_NAME_AND_ADDRESS.
     */
    private fun openEditSite() {
        val prefs = SupportManager.prefs
        val isChangedNameOrAddress = prefs.getBooleanPreference("is_store_name_or_address_changed", false)
        val step = if (isChangedNameOrAddress) WizardStep.CHANGE_NAME_AND_ADDRESS else WizardStep.SET_NAME_AND_ADDRESS

        val settings : AccountSettings = AccountSettingsManager.currentSettings
        val adminUrl: String = settings.getAdminStoreUrl(false)

        view.showStepContent(step, adminUrl, false)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

    override fun onPrimaryAction() {
        // Register before opening the step so an update arriving afterwards is caught. EventBus
        // rejects a second registration, so a second call before onDestroy does not register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        openEditSite()
    }

    override fun onShareClicked(activity: FragmentActivity, siteUrl: String) {
        tracker.trackAction("Site Mockup")
        mockupNavigator.share(activity, siteUrl)
    }

    override fun onSkip(activity: FragmentActivity) {
        // Navigation comes first and the dismissal after it. The tracked label then follows the
        // same stored flag that openEditSite reads.
        NavigationHelper.getInstance().modalNavigator.navigate(NameAddressOrBlogFactory(0, true))

        view.dismiss()

        val prefs = SupportManager.prefs

        val isStoreNameOrAddressChanged = prefs.getBooleanPreference("is_store_name_or_address_changed", false)

        if (isStoreNameOrAddressChanged) {
            tracker.track(R.string.site_wizard_name_and_web_address_step_button_change)
        } else {
            tracker.track(R.string.site_wizard_name_and_web_address_step_button_set)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountUpdated(event: AccountUpdatedEvent) {
        // This is set before openEditSite reads the flag again. openEditSite reads it through
        // getBooleanPreference with the string key, not through this property.
        SupportManager.prefs.isStoreNameOrAddressChanged = true

        openEditSite()
    }
}
