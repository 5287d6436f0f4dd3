/*
 * Shows a product's pricing screen and passes every edit to a ProductPricePresenter, which it
 * serves as PricingView. bindViews copies the binding's widgets into lateinit fields, so any
 * method that touches a widget needs it to have run first, because Kotlin throws on reading an
 * unset lateinit field. setListeners sends clicks, focus changes and IME actions to the presenter,
 * and the presenter calls back into the show, hide and get methods. When the screen becomes
 * visible it attaches itself to the presenter, registers the presenter on EventBus and loads the
 * product on the first attach only; when hidden it resets the presenter. showPriceDetails redraws
 * every section from the Product, the feature flags and the current account settings.
 */
package com.ecwid.android.ui.product.pricing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.i_2
import app.account2.AppEcwidModule
import app.account2.ResourceStrings
import arguments.BooleanArgDelegateFactory as BooleanArgument
import arguments.LongArgumentDelegate as LongArgument
import app.product4.BillingPeriod
import app.product4.ProductPriceUtils
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.OneLinePriceInputView
import com.ecwid.android.uikit.widgets.SilentSwitchCompat
import com.ecwid.android.upgrade.UpgradeDialogInfo
import com.google.android.play.core.appupdate.d_2
import com.myeshop.android.R
import app.account.settings2.AccountSettingsManager
import databinding.FragmentProductPricingBinding
import upgrade.UpgradeDialogs
import org.greenrobot.eventbus.EventBus
import keyboard.KeyboardHelper as KeyboardHider
import app.product.model.Product
import app.product.repository.ProductsModel
import app.navigation4.NavigationHelper
import app.pricing.ProductPricePresenter
import app.pricing.PricingView
import app.dialog2.HapticType
import app.dialog2.Haptics
import app.account.settings2.AccountSettings
import views.ViewUtils

/**
 * The screen adds no logic of its own: presenter state such as editMode, productHolder and view
 * decides what is drawn and when.
 */
class ProductPricingFragment : BaseViewBindingFragmentTemplate<FragmentProductPricingBinding>(),
    PricingView {

    companion object {}

    /**
     * These fields are set in bindViews from the binding and stay lateinit until then.
     */
    lateinit var cardWidget: CardWidget
    lateinit var priceSection: SectionWithLinearContentView
    lateinit var priceInput: OneLinePriceInputView
    lateinit var billingPeriodCell: OneLineView
    lateinit var oneTimePurchaseSwitch: SilentSwitchCompat
    lateinit var compareToPriceSection: SectionWithLinearContentView
    lateinit var compareToPriceInput: OneLinePriceInputView
    lateinit var bulkPricesSection: SectionWithLinearContentView
    lateinit var setBulkPricesButton: ButtonWidget
    lateinit var bulkPricesCell: OneLineView
    lateinit var subscriptionSection: SectionWithLinearContentView
    lateinit var enableSubscriptionButton: ButtonWidget
    lateinit var disableSubscriptionButton: ButtonWidget

    /**
     * Read from the fragment arguments under "product_id"; with no argument the id is 0L.
     */
    internal var argumentProductId: Long by LongArgument(
        "product_id",
        0L
    )

    /**
     * Stored under "focus_on_price" and true when the argument is absent.
     */
    internal var argumentSetFocusOnPriceCell: Boolean by BooleanArgument(
        "focus_on_price",
        true
    )

    /**
     * Created once per fragment instance, so its state lasts across onBecomeHidden and
     * onBecomeVisible unless reset clears it.
     */
    val presenter = ProductPricePresenter()

    /**
     * Both helper strings are resolved when the fragment is constructed, not each time the price
     * is drawn.
     */
    private val compareToPriceEmptyInfo =
        ResourceStrings.getStringRes(
            R.string.product_pricing_compare_to_price_empty_info
        )

    private val compareToPriceInfo =
        ResourceStrings.getStringRes(
            R.string.product_details_compare_to_price_with_price
        )

    /**
     * pricesIncludeTax selects the tax-inclusive text only when it is true; false and every other
     * value fall to the exclusive text.
     */
    fun updateTaxHelperText(account: AccountSettings) {
        val text = when (account.taxSettings.pricesIncludeTax) {
            true -> ResourceStrings.getStringRes(R.string.product_pricing_tax_inclusive)
            else -> ResourceStrings.getStringRes(R.string.product_pricing_tax_exclusive)
        }

        priceSection.setHelperText(text)
    }

    /**
     * The presenter reads the id through this, so it matches argumentProductId.
     */
    override fun getProductId() = argumentProductId

    /**
     * Only caches widgets; the listeners are attached separately in setListeners.
     */
    override fun bindViews(
        binding: FragmentProductPricingBinding
    ) {
        cardWidget = binding.fragmentProductPricingCard
        priceSection = binding.fragmentProductPricingSectionPrices
        priceInput = binding.fragmentProductPricingEditCellPrice
        billingPeriodCell = binding.fragmentProductPricingCellBillingPeriod
        oneTimePurchaseSwitch = binding.fragmentProductPricingCellOneTimePurchase
        compareToPriceSection = binding.fragmentProductPricingSectionCompareToPrice
        compareToPriceInput = binding.fragmentProductPricingEditCellCompareToPrice
        bulkPricesSection = binding.fragmentProductPricingSectionBulkPrices
        setBulkPricesButton = binding.fragmentProductPricingButtonSetBulkPrices
        bulkPricesCell = binding.fragmentProductPricingCellBulkPrices
        subscriptionSection = binding.fragmentProductPricingSectionSubscription
        enableSubscriptionButton = binding.fragmentProductPricingButtonEnableSubscription
        disableSubscriptionButton = binding.fragmentProductPricingButtonDisableSubscription
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentProductPricingBinding.inflate(inflater, container, false)

    /**
     * Each handler only forwards to the presenter, so the edit rules live there.
     */
    override fun setListeners(binding: FragmentProductPricingBinding) {
        // The toolbar's Done button and the IME action on either input below all end in
        // validatePriceUpdate, so every way of confirming goes through the same check.
        cardWidget.setOnEditorDoneClickListener {
            presenter.validatePriceUpdate()
        }

        cardWidget.setOnEditorCancelClickListener {
            presenter.closeEditMode()
        }

        cardWidget.setOnBackClickListener {
            presenter.onBackClick()
        }

        priceInput.onFocusChanged = {
            presenter.onPriceFocusChanged(it)
        }

        compareToPriceInput.setOnClickListener {
            presenter.onCompareToPriceClick()
        }

        compareToPriceInput.onFocusChanged = {
            presenter.onCompareToPriceFocusChanged(it)
        }

        priceInput.onEditorActionPerformed = { _, _ ->
            presenter.validatePriceUpdate()
        }

        compareToPriceInput.onEditorActionPerformed = { _, _ ->
            presenter.validatePriceUpdate()
        }

        billingPeriodCell.setOnClickListener {
            presenter.onBillingPeriodClick()
        }

        setBulkPricesButton.setOnClickListener {
            presenter.onBulkPricesClick()
        }

        bulkPricesCell.setOnClickListener {
            presenter.onBulkPricesClick()
        }

        // isChecked is passed as it stands.
        oneTimePurchaseSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.onOneTimePurchaseChanged(isChecked)
        }

        enableSubscriptionButton.setOnClickListener {
            presenter.onEnableSubscriptionClick()
        }

        disableSubscriptionButton.setOnClickListener {
            presenter.onDisableSubscriptionClick()
        }
    }

    /**
     * Both inputs get the currency name from the current account settings; the bundle and binding
     * are not read.
     */
    override fun setCurrencyOnInputs(
        savedInstanceState: Bundle?,
        binding: FragmentProductPricingBinding
    ) {
        // Read once at this point, so both inputs keep this value until the method runs again.
        val currency = AccountSettingsManager.currentSettings.formatsAndUnits.currency.name

        val inputs = arrayOf(priceInput, compareToPriceInput)
        inputs.forEach { it.currency = currency }
    }

    /**
     * Tracks a close, then either leaves edit mode or exits through the router when not editing.
     */
    override fun initViews() {
        presenter.analytics.trackClose()

        if (presenter.editMode) {
            presenter.closeEditMode()
        } else
            presenter.router.exit()
    }

    /**
     * The view is assigned before registering, so the presenter has a view set by the time
     * EventBus can deliver to it.
     */
    override fun onBecomeVisible() {
        presenter.view = this
        EventBus.getDefault().register(presenter)

        // A non-null productHolder means an earlier attach already loaded the product, so it is
        // not looked up again.
        val isInitialized = presenter.productHolder != null

        // The product is looked up and loaded only on the first attach
        if (!isInitialized) {
            val productId = getProductId()
            presenter.productHolder = ProductsModel.getOrCreateProduct(productId)
            // Draws whatever the model holds now, before fetchProduct asks for the same id again.
            presenter.displayPrice(true)
            ProductsModel.fetchProduct(
                getProductId()
            )
        }
    }

    /**
     * Only the presenter is reset here; the fragment's fields are left as they are.
     */
    override fun onBecomeHidden() {
        presenter.reset()
    }

    override fun onHaptic(type: HapticType) {
        Haptics.performHaptic(
            cardWidget,
            type
        )
    }

    /**
     * Redraws every section; the price field is the only value kept unless priceDidChange is true.
     */
    override fun showPriceDetails(
        product: Product,
        priceDidChange: Boolean,
        shouldShowCompareToPriceSection: Boolean,
    ) {
        val features = AppEcwidModule.featureFlags()
        val shouldShowSubscriptionSettings = features.isRecurringSubscriptionReady()
        val subscriptionsEnabled = features.isSubscriptionsEnabled()

        // Example: subscriptions enabled and product.isAvailable() true give the subscription
        // title, a visible billing period cell and a visible one-time switch; if either is false,
        // all three fall back.
        val isSubscription = subscriptionsEnabled
            && product.isAvailable()

        val taxSettings = AccountSettingsManager.currentSettings

        val priceTitle = when (isSubscription) {
            true -> ResourceStrings.getStringRes(
                R.string.product_pricing_subscription_price
            )
            else -> ResourceStrings.getStringRes(
                R.string.product_price
            )
        }

        priceInput.title = priceTitle

        updateTaxHelperText(taxSettings)

        // Uses only the first recurring charge setting. An empty list, or a period with no entry
        // in billingPeriodPricingLabels, leaves the text null.
        val billingPeriodText = product
            .status
            .recurringChargeSettings
            .firstOrNull()
            ?.let {
                val period = BillingPeriod.of(it)
                ProductPriceUtils.billingPeriodPricingLabels[period]
            }
            ?.let { ResourceStrings.getStringRes(it) }

        billingPeriodCell.updateValue(
            billingPeriodText,
            null
        )

        ViewUtils.setVisible(
            billingPeriodCell,
            isSubscription
        )

        val basePrice = product.price

        // When priceDidChange is false, a price the user has typed but not saved stays in the
        // field.
        if (priceDidChange)
            priceInput.value = basePrice

        // A null oneTimePurchaseAllowed shows the switch off.
        val isOneTimePurchase = product
            .status
            .oneTimePurchaseAllowed ?: false

        oneTimePurchaseSwitch.setCheckedSilently(isOneTimePurchase)

        ViewUtils.setVisible(
            oneTimePurchaseSwitch,
            isSubscription
        )

        // A null salePrice is shown as 0.0, and the compare-to value is always rewritten, unlike
        // the base price.
        val compareToPrice = product.salePrice ?: 0.0

        compareToPriceInput.value = compareToPrice

        // The input is disabled rather than hidden when shouldShowCompareToPriceSection is false.
        compareToPriceInput.setInputEnabled(shouldShowCompareToPriceSection)

        // Example: salePrice null becomes 0.0 and selects the empty-state text; 19.99 selects the
        // text for a set price.
        val compareToPriceHelperText = if (ViewUtils.areEqual(compareToPrice, 0.0))
            compareToPriceEmptyInfo
        else
            compareToPriceInfo

        compareToPriceSection.setHelperText(compareToPriceHelperText)

        val bulkPrices = product.wholesalePrices

        // Example: an empty wholesale list gives a null title, a visible set button and a hidden
        // cell; one or more entries give the title, a visible cell and a hidden button.
        val arePricesConfigured = bulkPrices.isNotEmpty()

        val bulkPricesTitle = when (arePricesConfigured) {
            true -> ResourceStrings.getStringRes(
                R.string.product_pricing_bulk_pricing
            )
            else -> null
        }

        bulkPricesSection.setTitle(bulkPricesTitle)

        ViewUtils.setVisible(
            setBulkPricesButton,
            !arePricesConfigured
        )

        ViewUtils.setVisible(
            bulkPricesCell,
            arePricesConfigured
        )

        // The result of d_2.e becomes the cell's value text.
        val bulkPricesSubtitle = d_2.e(
            basePrice,
            bulkPrices
        )

        // The spoken range needs at least one bulk price.
        val bulkPricesDetails = bulkPrices.takeIf { it.isNotEmpty() }?.let {
            ProductPriceUtils.formatBulkPriceAccessibility(product)
        }

        bulkPricesCell.updateValue(
            bulkPricesSubtitle,
            bulkPricesDetails
        )

        // Holds a resource id rather than a resolved string: the disable text for a subscription,
        // otherwise the enable text.
        val subscriptionSettingsText = when (isSubscription) {
            true -> R.string.product_pricing_subscription_disable_info
            else -> R.string.product_pricing_subscription_enable_info
        }

        subscriptionSection.setHelperText(subscriptionSettingsText)

        // shouldShowSubscriptionSettings gates the whole section, so when the recurring flag is
        // off both buttons stay hidden as well.
        ViewUtils.setVisible(
            subscriptionSection,
            shouldShowSubscriptionSettings
        )

        // Only one of the two buttons is visible at a time: enable when not a subscription,
        // disable when it is.
        ViewUtils.setVisible(
            enableSubscriptionButton,
            shouldShowSubscriptionSettings && !isSubscription
        )

        ViewUtils.setVisible(
            disableSubscriptionButton,
            shouldShowSubscriptionSettings && isSubscription
        )
    }

    /**
     * Applies isEnabled to both subscription buttons as passed; the price inputs are not touched.
     */
    override fun setLoading(isEnabled: Boolean) {
        enableSubscriptionButton.setEnabled(isEnabled)
        disableSubscriptionButton.setEnabled(isEnabled)
    }

    /**
     * Puts the tax text back on the price section using the settings current at this moment.
     */
    override fun hideProgress() {
        updateTaxHelperText(
            AccountSettingsManager.currentSettings
        )
    }

    /**
     * Shows the error on the price section, then moves focus to the price input.
     */
    override fun showPriceTooHigh() {
        priceSection.setErrorText(
            R.string.error_api_product_wholesale_prices_too_big
        )

        priceInput.requestFocus()
    }

    /**
     * Shows the absent-network message for any save error this screen reports.
     */
    override fun showSaveError() {
        i_2.showMessage(
            R.string.error_network_absent
        )
    }

    /**
     * Each of these methods opens an upgrade dialog for the activity with a different
     * UpgradeDialogInfo instance.
     */
    override fun showNotAllowed() {
        UpgradeDialogs.show(
            requireActivity(),
            UpgradeDialogInfo.RecurringSubscriptions.instance
        )
    }

    override fun showCompareToPriceUpgradeDialog() {
        UpgradeDialogs.show(
            requireActivity(),
            UpgradeDialogInfo.CompareToPrice.instance
        )
    }

    override fun showCompareToPriceInfo() {
        UpgradeDialogs.show(
            requireActivity(),
            UpgradeDialogInfo.WholesalePrices.instance
        )
    }

    /**
     * Hides the keyboard without changing focus or the editor toolbar; resetPriceInput does all
     * three.
     */
    override fun hideKeyboard() {
        KeyboardHider.hide(requireActivity())
    }

    override fun hideEditors() {
        cardWidget.hideEditorToolbar()
    }

    override fun enableEditing() {
        cardWidget.showEditorToolbar()
    }

    /**
     * Leaves editing: the editor toolbar hides and the inputs lose focus (the screen stays; back
     * outside edit mode closes it). The keyboard is hidden through the activity afterwards.
     */
    override fun resetPriceInput() {
        cardWidget.hideEditorToolbar()
        view?.clearFocus()
        KeyboardHider.hide(requireActivity())
    }

    /**
     * The presenter reads the typed values through these getters.
     */
    override fun getEnteredCompareToPrice() =
        compareToPriceInput.value

    override fun getEnteredPrice() =
        priceInput.value
}
