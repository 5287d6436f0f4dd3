/*
 * Drives the product pricing screen. It keeps the product in productHolder, reacts to taps and
 * focus changes from PricingView, and sends edits through ProductsModel.syncProductUpdate.
 * EventBus events for ProductDetails, ProductUpdated and ProductUpdateError are ignored unless
 * their product id matches productHolder's, and the handlers redraw through displayPrice. The
 * editMode flag marks open inputs, and closeEditMode clears it. After reset, the presenter is
 * unregistered from EventBus and holds no view.
 */
package app.pricing

import app.account2.FeatureFlags
import app.account.settings2.AccountSettingsManager
import app.account.settings2.ProfileUpdatedHandler2
import app.account.settings2.RecurringSubscriptionsRequest
import app.account.settings2.RecurringSubscriptionsSetter
import app.dialog2.HapticType
import app.async2.Router
import app.navigation4.NavigationHelper
import app.report.period.ReportPeriod
import app.screens.UploadOrBillingPeriodScreen
import app.screens.WholesalePricesFactory
import views.ViewUtils
import app.product.details.ProductDetailsState
import app.product.event2.ProductUpdated
import app.product.model.Product
import app.product.model.ProductDetails
import app.product.model.ProductEditedData
import app.product.model.RecurringChargeSettings
import app.product.model.RecurringInterval
import app.product.model.SubscriptionSettings
import app.product.repository.ProductsModel
import app.util2.PlanManager
import product.wizard.MoneyUtils
import presenter.ViewContract
import analytics.PricingAnalytics
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ecwid.android.products.model.events.updating.ProductUpdateError
import com.ecwid.android.utils.NonFatalExceptionsManager
import org.greenrobot.eventbus.ThreadMode

class ProductPricePresenter : ViewContract<PricingView> {

    val analytics = Logger2("Product Details / Price")
    private val tracker = PricingAnalytics()


    /**
     * Every edit sent by this presenter goes through this shared instance's syncProductUpdate.
     */
    private val productUpdater = ProductsModel.getInstance()

    /**
     * Every use goes through ?. or an early return, so calls made after reset reach no screen.
     */
    var view: PricingView? = null

    /**
     * Events are matched against its productId, and incoming products are written into it.
     */
    var productHolder: ProductDetailsState? = null
        set(productDetailsHolder) {
            field = productDetailsHolder
        }

    /**
     * Holds the last product passed to showPriceDetails; onProductLoaded compares against it so
     * that an unchanged product is not redrawn.
     */
    private var currentProduct: Product? = null
    /**
     * The focus-gain actions set it and closeEditMode clears it; onBackClick uses it to choose
     * between closing edits and exiting.
     */
    var editMode = false

    /**
     * After this call, no EventBus events are delivered here until the presenter registers again.
     */
    override fun reset() {
        EventBus.getDefault().unregister(this)
        view = null
    }

    /**
     * The view calls happen only when a view is attached, but editMode is cleared either way.
     */
    fun closeEditMode() {
        view?.hideProgress()
        view?.resetPriceInput()
        editMode = false
    }

    /**
     * Read from NavigationHelper on every access.
     */
    val router: Router
        get() = NavigationHelper.router

    /** Back leaves edit mode first; outside it the screen closes. */
    fun onBackClick() {
        analytics.trackClose()
        // The close is tracked even when back only leaves edit mode.
        if (editMode) closeEditMode() else router.exit()
    }

    /**
     * Losing focus does not leave edit mode.
     */
    fun onPriceFocusChanged(hasFocus: Boolean) {
        if (hasFocus) PricingFocusGainAction(this).invoke()
    }

    /** During a trial the compare-to price is offered as an upgrade. */
    fun onCompareToPriceClick() {
        if (PlanManager.isTrial()) OpenCompareUpgradeDialogAction(this).invoke()
    }

    fun onCompareToPriceFocusChanged(hasFocus: Boolean) {
        // Edit mode opens only outside a trial, because CompareToPriceFocusGainAction checks
        // PlanManager.
        if (hasFocus) CompareToPriceFocusGainAction(this).invoke()
    }

    /** Opens the billing period picker of the product. */
    fun onBillingPeriodClick() {
        // Edit mode is closed before the picker opens; without an attached view, nothing opens.
        closeEditMode()
        view?.getProductId()?.let { id ->
            NavigationHelper.getInstance().showDialog(UploadOrBillingPeriodScreen(id, null as ReportPeriod?))
        }
    }

    /** With bulk prices set their list opens, else the form for a first one. */
    fun onBulkPricesClick() {
        val prices = productHolder?.product?.wholesalePrices
        // A missing product, a null list and an empty list all take the creation path.
        if (prices.isNullOrEmpty()) {
            OpenWholesalePriceCreationAction(this).invoke()
        } else {
            closeEditMode()
            view?.getProductId()?.let { id -> NavigationHelper.getInstance().showDialog(WholesalePricesFactory(id)) }
        }
    }

    /** Only the one-time purchase flag of the subscription settings is sent. */
    fun onOneTimePurchaseChanged(isChecked: Boolean) {
        submitProductUpdate(ProductEditedData(subscriptionSettings = SubscriptionSettings(oneTimePurchaseAllowed = isChecked)))
    }

    /**
     * Enabling passes true and disabling passes false as updatePrice's hidden argument.
     */
    fun onEnableSubscriptionClick() = updatePrice(true)

    fun onDisableSubscriptionClick() = updatePrice(false)

    /**
     * Without the recurring subscription feature flag, only the not-allowed message is shown.
     * Otherwise, when hidden is true and the account's showRecurringSubscriptionsInControlPanel is
     * false, a profile update is requested first. Subscription settings are then built and
     * submitted either way.
     */
    fun updatePrice(hidden: Boolean) {
        if (!FeatureFlags.recurringSubscription.get()) {
            view?.showNotAllowed()
            return
        }
        view?.setLoading(false)
        if (hidden) {
            AccountSettingsManager.currentSettings.settings.recurringSubscriptionsSettings
                    .let { subscriptions -> subscriptions.showRecurringSubscriptionsInControlPanel || subscriptions.showRecurringSubscriptionsInControlPanel }
                    .takeIf { it.not() }
                    ?.run {
                        val handler = ProfileUpdatedHandler2()
                        val errorHandler = AccountSettingsManager.updateErrorHandler
                        // The product update below does not use this call's result.
                        AccountSettingsManager.profileApi.updateProfile(
                            RecurringSubscriptionsRequest(AccountSettingsManager.profileApi),
                            RecurringSubscriptionsSetter(),
                            handler,
                            errorHandler
                        )
                    }
        }
        // True when the product status already has a subscription field: subscriptionAllowed or
        // oneTimePurchaseAllowed is non-null, or recurringChargeSettings is non-empty. A missing
        // product or status gives false.
        val subscriptionSettings = (productHolder
                ?.product
                ?.status
                ?.run {
                    subscriptionAllowed != null ||
                            oneTimePurchaseAllowed != null ||
                            recurringChargeSettings.isNotEmpty()
                } ?: false)
                .run {
                    this
                            .takeIf { it }
                            ?.run {
                                // When settings already exist, only hidden is passed, as the sole
                                // constructor argument.
                                SubscriptionSettings(hidden)
                            }
                            ?: run {
                                // Otherwise defaults are built. For example, updatePrice(true) on
                                // a product with no subscription fields sends
                                // SubscriptionSettings(true, true, [RecurringChargeSettings(Month,
                                // 1)]).
                                val price = hidden
                                val recurring = listOf(RecurringChargeSettings(RecurringInterval.Month, 1))
                                SubscriptionSettings(price, true, recurring)
                            }
                }
        val updatedProduct = ProductEditedData(subscriptionSettings = subscriptionSettings)
        submitProductUpdate(updatedProduct)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductLoaded(event: ProductDetails) {
        // For a matching event with a non-null product, the product is stored in productHolder
        // first. The screen is redrawn with a reset list only if the product differs from
        // currentProduct. A null product or an equal one returns from the whole method without
        // redrawing.
        event.productId
                .takeIf { it == productHolder?.productId }
                ?.let { _ ->
                    currentProduct
                            .let { currentP ->
                                event
                                        .product
                                        ?.also { updated -> productHolder?.product = updated }
                                        ?.takeIf { currentP != it }
                                        ?: return

                            }
                            .run { displayPrice(true) }
                }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductUpdateError(error: ProductUpdateError) {
        // Does nothing without a view or when the error is for another product.
        val currentView = view ?: return
        error.productId
                .takeIf { it == productHolder?.productId }
                ?: return
        currentView.run {
            hideKeyboard()
            setLoading(true)
            hideProgress()
            onHaptic(HapticType.REJECT)
        }
        when (error.getErrorType()) {
            // The too-high message appears and editing reopens only when the requested price is
            // not above the lowest wholesale price. For example, with wholesale prices 4.0 and
            // 6.0, a price of 3.0 shows the message, while 5.0 shows nothing more.
            ProductUpdateError.ErrorType.CONFLICT -> {
                error.request
                        .price
                        .let { isPriceAboveCompareTo(it, productHolder?.product) }
                        .takeIf { it.not() }
                        ?.let {
                            view?.showPriceTooHigh()
                            view?.enableEditing()
                        }
            }
            // A plan restriction only redraws the stored product, without an error message.
            ProductUpdateError.ErrorType.MERCHANT_PLAN_RESTRICTION -> displayPrice(true)
            else -> {
                // Any other error type shows a save error, redraws, and is reported as a non-fatal
                // exception.
                currentView.showSaveError()
                displayPrice(true)
                NonFatalExceptionsManager.reportNonFatal(error.error)
            }
        }
    }

    /**
     * Being sticky, an event posted before registration is still delivered once this presenter
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    internal fun onProductUpdated(event: ProductUpdated) {
        event.productId
                .takeIf { it == productHolder?.productId }
                ?: return
        // A missing product or sale price counts as 0.0.
        val oldPrice = productHolder
                ?.product
                ?.run { salePrice ?: 0.0 }
                ?: 0.0
        var updatePrice = false
        val updatedProduct = event.product
        // When the update removed a sale price that was above zero, the list is kept by calling
        // displayPrice(false). For example, old 10.0 and new null give false, while old 10.0 and
        // new 12.0 give displayPrice(true).
        if (updatedProduct.salePrice == null && oldPrice > 0.0) {
            updatePrice = true
        }
        // The product is stored even without a view, so a later displayPrice shows it.
        productHolder?.product = updatedProduct
        view?.run {
            onHaptic(HapticType.CONFIRM)
            hideProgress()
            setLoading(true)
            hideKeyboard()
            displayPrice(updatePrice.not())
        }
    }

    /**
     * Closes the editors and edit mode first. An update is sent only if the entered compare-to
     * price differs from listPrice, or the entered price differs from salePrice (a null salePrice
     * counts as 0.0). Unchanged or unreadable entries only hide the keyboard.
     */
    fun validatePriceUpdate() {
        view?.hideEditors()
        closeEditMode()
        val product = productHolder?.product ?: return
        val shouldUpdateCTP = view
                ?.run { getEnteredCompareToPrice() }
                ?.takeIf { ViewUtils.areEqual(it, product.listPrice).not() }
        val shouldUpdatePrice = view
                ?.run {
                    getEnteredPrice()
                            ?.takeIf {
                                val oldPrice = product.salePrice ?: 0.0
                                ViewUtils.areEqual(it, oldPrice).not()
                            }
                }
        if (shouldUpdateCTP == null && shouldUpdatePrice == null) {
            view?.hideKeyboard()
            return
        }
        val enteredPrice = view?.getEnteredPrice()
        // For example, an entered price of 8.0 against a lowest wholesale price of 10.0 is
        // rejected with the too-high message, and editing reopens.
        if (isPriceAboveCompareTo(enteredPrice, product)) {
            // Both entered values are sent, even when only one of them changed.
            ProductEditedData(price = enteredPrice, compareToPrice = view?.getEnteredCompareToPrice())
                    .also { submitProductUpdate(it) }
        } else {
            view?.onHaptic(HapticType.REJECT)
            view?.hideKeyboard()
            view?.setLoading(true)
            view?.hideProgress()
            view?.showPriceTooHigh()
            view?.enableEditing()
        }
    }

    /**
     * Sends nothing without a loaded product. The editors are hidden only when a view exists, but
     * the update is sent either way.
     */
    fun submitProductUpdate(update: ProductEditedData) {
        productHolder
                ?.product
                ?.let { product ->
                    view?.hideEditors()
                    productUpdater.syncProductUpdate(product.productId, update)
                }
    }

    /**
     * Needs both a view and a product, otherwise does nothing. The product is recorded as
     * currentProduct for onProductLoaded's comparison, and arrows are shown only outside a trial.
     */
    fun displayPrice(shouldResetList: Boolean) {
        val currentView = view ?: return
        val product = productHolder
                ?.product
                ?: return
        val showArrows = !PlanManager.isTrial()
        currentProduct = product
        currentView.showPriceDetails(product, shouldResetList, showArrows)
    }

    companion object {
        fun isPriceAboveCompareTo(price: Double?, product: Product?): Boolean {
            val compareTo = product
                    ?.wholesalePrices
                    ?.map { MoneyUtils.toDouble(it.price) }
                    ?.minOrNull()
            return (price == null
                    || compareTo == null
                    || price > compareTo)
        }
    }
}
