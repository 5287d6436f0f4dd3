/*
 * Runs the demo-products step of the add-product wizard and reacts to sample deletion events
 * published on the EventBus. onPrimaryAction registers the presenter and shows one of three steps,
 * chosen from the deleted-samples and empty-list preferences. removeDemoProducts logs the removal
 * and asks ProductsModel to prefetch samples. Both subscriber methods run on the main thread: an
 * error hides the content and shows loading, while a successful deletion marks the samples
 * deleted, starts a sync and shows the matching deleted step. Events arrive only between the first
 * onPrimaryAction and onDestroy.
 */
package product.wizard

import androidx.fragment.app.FragmentActivity
import app.account.settings2.AccountSettingsManager
import app.animation.WizardHolder
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.product.errors.SampleProductsDeleteError
import app.product.errors.SampleProductsDeleted
import app.product.repository.ProductsModel
import app.support.SupportManager
import app.wizard.model.WizardStep
import com.myeshop.android.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import dalsadex.dialog.WizardProductView
import device.DeviceUtils

/**
 * Presents the "Demo Products" step in the Add Product Wizard dialog.
 */
internal class DummyProductsPresenter(private val view: WizardProductView) :
                        AddDalsaDexStep, SampleProductsListener {

    private val productModel = ProductsModel
    private val settings = SupportManager
    private val analyticsTitle = WizardHolder
    private val eventTracker = Analytics

    /**
     * This is a getter, so the admin URL is read from the current settings on every use rather
     * than fixed when the presenter is built.
     */
    private val siteMockupUrl: String
        get() = AccountSettingsManager.currentSettings.getAdminStoreUrl(false) + "/#ecwid-products"

    override fun removeDemoProducts() {
        eventTracker.logGlobalEvent(AnalyticsEvent.REMOVE_DEMOS.eventName)
        productModel.prefetchSamples()
        view.hideLoading()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

    override fun onPrimaryAction() {
        // Registered on the first call and unregistered only in onDestroy; EventBus rejects a
        // second registration, so a later call before onDestroy does not register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        when {
            // Deleted with an empty list (empty defaults to true) gives
            // DELETED_DUMMY_PRODUCTS_WITH_EMPTY_PRODUCTS_LIST, deleted with products gives
            // DELETED_DUMMY_PRODUCTS, and not deleted (the default is false) gives DUMMY_PRODUCTS.
            settings.prefs.getBooleanPreference("is_sample_products_deleted", false) -> {
                val state = when {
                    settings.prefs.getBooleanPreference("is_products_list_empty", true) -> WizardStep.DELETED_DUMMY_PRODUCTS_WITH_EMPTY_PRODUCTS_LIST
                    else -> WizardStep.DELETED_DUMMY_PRODUCTS
                }
                view.showStepContent(state, siteMockupUrl, false)
            }
            else -> view.showStepContent(WizardStep.DUMMY_PRODUCTS, siteMockupUrl, false)
        }
    }

    override fun onShareClicked(activity: FragmentActivity, shareMessage: String) {
        analyticsTitle.wizardTitle.trackShare("Site Mockup")
        DeviceUtils.share(activity, shareMessage)
    }

    override fun onSkip(activity: FragmentActivity) {
        view.clearErrors()
        analyticsTitle.wizardTitle.trackAction(R.string.add_product_wizard_dumy_products_first_action)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onSampleProductsDeleteError(event: SampleProductsDeleteError) {
        view.hideContent()
        view.showLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onSampleProductsDeleted(event: SampleProductsDeleted) {
        val preferences = settings.prefs
        preferences.isSampleProductsDeleted = true
        productModel.startSync()
        view.hideContent()

        // This is the same choice as the deleted branch of onPrimaryAction, so both paths show the
        // same step for a given empty-list preference.
        val wizardDialogState = when {
            preferences.getBooleanPreference("is_products_list_empty", true) -> WizardStep.DELETED_DUMMY_PRODUCTS_WITH_EMPTY_PRODUCTS_LIST
            else -> WizardStep.DELETED_DUMMY_PRODUCTS
        }
        view.showStepContent(wizardDialogState, siteMockupUrl, false)
    }
}
