/*
 * Drives the product creation screen: it reads form values from the attached view, builds a
 * ProductCreationData and starts the create request on an IO thread. It then reacts to EventBus
 * events on the main thread. ProductCreated and ProductCreationError events either navigate onward
 * or report the error and close the screen. Name fields live in an immutable ProductCreationState
 * that is replaced under a lock on the presenter, and sticky events merge translated names into
 * it. Every view call goes through the nullable view, so calls made after reset do not touch the
 * UI.
 */
package app.productcreation

import app.product.model.ProductCreationData

import app.store2.StoreSetupSyncPreferences

import app.upgrade.UpgradeCompleteEvent

import app.account2.FeatureFlags

import org.slf4j.LoggerFactory

import app.category2.ProductCreationMultilingualNameUpdated

import com.ecwid.android.retrofit.RetrofitError
import com.ecwid.android.utils.NonFatalExceptionsManager

import app.navigation2.WizardProductScreen

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import app.dialog2.HapticType

import products.creation.callbacks.ProductCreatingView

import app.customers.IndexedConsumer

import app.account.settings2.AccountSettingsManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe


import app.product.repository.ProductCreatedHandler
import app.product.repository.ProductCreationErrorHandler
import app.product.repository.ProductsModel

import org.greenrobot.eventbus.ThreadMode

import presenter.ViewContract

import category.CategoryPath

import app.product.event.ProductCreated
import app.product.event.ProductCreationError

import app.util2.PlanManager

import app.analytics4.IntercomManager

import app.navigation4.NavigationHelper

import app.screens.ProductDetailsTabScreen


import app.product3.CreateProductLambda

import app.categories.CategoryManager

import app.billing.plan2.PlanType

class ProductCreationPresenter : ViewContract<ProductCreatingView> {
    private val log = LoggerFactory.getLogger("ProductCreationPresenter")
    val stockCheckPreferences = StockCheckPreferences()
    private val storeSetupPreferences = StoreSetupSyncPreferences()
    /**
     * Writers replace this with a copy inside synchronized(this), so two concurrent updates do not
     * drop each other's fields.
     */
    var state = ProductCreationState()

    private val productRepository = ProductsModel
    private val categoryManager = CategoryManager

    var view: ProductCreatingView? = null

    var wasLoaded: Boolean = false

    init {
        val isMultilingualStore = AccountSettingsManager.currentSettings.isMultilingualStore()
        val newState = synchronized(this) {
            state = state.copy(isMultilingualStore = isMultilingualStore)
            state
        }
        view?.setCategory(newState)
    }

    /**
     * Unregisters from the bus before dropping the view; after this every view?. call in the class
     * does nothing.
     */
    override fun reset() {
        EventBus.getDefault().unregister(this)
        view = null
    }

    /**
     * After HTTP 402 the account's plan data may be stale: the account settings are loaded again,
     * so the plan restrictions follow the current plan.
     */
    fun loadData() {
        AccountSettingsManager.load(null, null)
    }

    fun createProduct() {
        // Nothing is read or sent without an attached view.
        val v = view ?: return

        val name: String
        val nameLocalized: Map<String, String>?

        if (state.isMultilingualStore) {
            name = state.name.takeUnless { it.isNullOrBlank() } ?: v.description
            nameLocalized = state.nameTranslated.mapValues { it.value.trim() }
        } else {
            name = v.name
            nameLocalized = null
        }

        // A name that is blank after trimming skips both the request and the loading indicator;
        // only the debug log still runs. For example, "  " gives null and " Mug " gives "Mug".
        val trimmedName = name.trim().takeUnless { it.isBlank() }
        val price = v.price
        val upc = v.upc
        val productId: List<Long>? = v.productId?.let { listOf(it.toLong()) }

        // False only when the plan is restricted and the view reports isValid; every other
        // combination gives true. The stock mode is sent only when isValid is true.
        val visibility = !FeatureFlags.isPlanRestricted || !v.isValid
        val stock = if (v.isValid) v.mode else null

        val hasShipping = !AccountSettingsManager.isShippingNotNeeded()

        if (trimmedName != null) {
            val url = ProductCreationData(trimmedName, nameLocalized, price, upc, productId,
                ArrayList(), hasShipping, visibility, stock?.toLong())

            // The request is sent only when it carries at least one of these values.
            val repository = if (arrayOf(url.name, url.price).filterNotNull().isNotEmpty()) productRepository.repository else null
            if (repository != null) {
                val onProductCreated = ProductCreatedHandler(productRepository)
                val onProductCreationError = ProductCreationErrorHandler(productRepository)
                // The create call runs on an IO thread and its result is observed on the main
                // thread. The returned subscription is not kept, so it cannot be cancelled from
                // here.
                Single.fromCallable(CreateProductLambda(repository, url)::invoke)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(IndexedConsumer(2, onProductCreated), onProductCreationError::invoke)
            }
            v.showLoading()
        }

        log.debug("onCreateProductClick(name = {}, price = {})", trimmedName, price)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onCategoryPathLoaded(categoryPath: CategoryPath) {
        val path = categoryPath.joinNames(" / ")
        view?.showError(path)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMultilingualProductNameUpdated(event: ProductCreationMultilingualNameUpdated) {
        // Removing the sticky event makes each name update apply once, so a later registration
        // does not merge it again.
        EventBus.getDefault().removeStickyEvent(event)
        val newState = synchronized(this) {
            // A null event name keeps the current one. Translations merge with the event's keys
            // winning: {en=A, de=B} plus {de=C} gives {en=A, de=C}.
            val name = event.name ?: state.name
            val nameTranslated = state.nameTranslated.toMutableMap().apply { putAll(event.nameTranslated) }
            state = state.copy(name = name, nameTranslated = nameTranslated)
            state
        }
        view?.setCategory(newState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductCreated(event: ProductCreated) {
        productRepository.startSync()

        view?.clearFields()
        view?.onHaptic(HapticType.CONFIRM)

        // Persists whether the view reported isValid, or false if the view is already gone.
        val isPhysical = view?.isValid ?: false
        stockCheckPreferences.isStockStartChecked = isPhysical
        IntercomManager.impl.setAttribute(true, "products_added_on_mobile")
        IntercomManager.impl.logEvent4("productsAdded")

        val isStock = view?.isFromWizard ?: false
        // In the wizard flow the presenter records that a wizard product exists, shows the wizard
        // dialog and leaves the screen. Otherwise it caches the product and opens its details, or
        // goes back when no view is attached.
        if (isStock) {
            storeSetupPreferences.isProductFromWizardCreated = true
            NavigationHelper.apply {
                showDialog(WizardProductScreen())
                navigateBack()
            }
        } else {
            val product = event.product

            productRepository.cacheProduct(product)

            if (view != null) {
                NavigationHelper.getModalNavigator().navigateTo(
                    ProductDetailsTabScreen(
                        product.productId
                    ))
            } else {
                NavigationHelper.navigateBack()
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductCreationError(event: ProductCreationError) {
        NonFatalExceptionsManager.reportNonFatal(event.error)
        view?.onHaptic(HapticType.REJECT)

        view?.finishScreen()
        // Only a RetrofitError cause carries a status code, and any other cause yields -1. A 402
        // asks the view to reload after it has already been told to finish.
        val error = event.error.cause as? RetrofitError
        val statusCode = error?.statusCode ?: -1
        if (402 == statusCode)
            view?.reload()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpgradeComplete(event: UpgradeCompleteEvent) {
        // Only a PAID plan changes the UI. The same restriction flag sets both checked and
        // enabled, and it hides the control when true. The event is not removed, so it is
        // delivered again on a later registration.
        val planType: PlanType = PlanManager.planStore.getPlan()
        if (planType === PlanType.PAID) {

            val allowNonStock = FeatureFlags.isPlanRestricted
            view?.setChecked(allowNonStock)
            view?.setEnabled2(allowNonStock)
            view?.setVisible(!allowNonStock)
        }
    }
}
