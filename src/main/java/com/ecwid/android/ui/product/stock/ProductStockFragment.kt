/*
 * Shows and edits one product's stock settings: quantity, a second numeric limit, UPC and SKU
 * text, the selling switch and the out-of-stock behaviour. It serves as the view for
 * ProductStockPresenter. Becoming visible attaches the fragment to the presenter, registers the
 * presenter on the default EventBus, loads the product the first time, copies any pending
 * presenter message into the UPC field, and starts collecting out-of-stock choices from an
 * activity-scoped view model. The presenter then calls back through the view methods to fill
 * fields, toggle progress and the editor toolbar, and show SKU errors or dialogs. Becoming hidden
 * cancels that collection, resets the presenter and clears any scanned barcode.
 */
package com.ecwid.android.ui.product.stock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.i_2
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.account2.FeatureFlags
import app.account2.ResourceStrings
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineTitleEditScanView
import com.ecwid.android.general.base.views.OneLineTitleEditView
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.ui.ScannerResultViewModel
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.SilentSwitchCompat
import com.ecwid.android.upgrade.UpgradeDialogInfo
import com.myeshop.android.R
import app.productstock.ProductStockPresenter
import app.productstock.ProductStockView
import app.productstock.EnableStockLambda
import app.productstock.OpenStockLambda
import app.productstock.RefreshStockLambda
import app.productstock.SelectStockLambda
import app.product.variation.VariationOrStockCheckListener
import app.categorydetails.ItemActionClickListener
import app.product.model.ProductEditedData
import app.product.model.Product
import app.outofstock.OutOfStockStateToken
import app.dialog2.HapticType
import app.dialog2.Haptics
import keyboard.KeyboardHelper.hideSoftKeyboard
import kotlin.math.abs
import views.ViewUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.databinding.FragmentProductStockBinding
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.analytics3.StockAnalytics
import analytics.PricingAnalytics
import upgrade.UpgradeDialogs
import app.keyboard.KeyboardHelper
import app.util2.CameraUtils
import app.product4.OutOfStockDialogs

/**
 * Views are held in lateinit fields assigned in bindViews, so every getter and view method below
 * throws if it runs before bindViews.
 */
class ProductStockFragment : BaseViewBindingFragmentTemplate<FragmentProductStockBinding>(), ProductStockView {

    /**
     * Built when the fragment object is created, so the Koin definitions resolved by get() must
     * already be registered by then. The same presenter is kept across visible periods;
     * onBecomeHidden only resets it.
     */
    val presenter = ProductStockPresenter(
        context = get(),
        updater = get(),
        analytics = app.analytics4.Analytics,
        flowController = get(),
        router = PricingAnalytics()
    )

    lateinit var cardWidget: CardWidget
    lateinit var switchStockControl: SilentSwitchCompat
    lateinit var stockSettingsContainer: SectionWithLinearContentView
    lateinit var switchContainer: SectionWithLinearContentView
    lateinit var outOfStockView: OneLineView
    lateinit var quantityEdit: OneLineTitleEditView
    lateinit var warningContainer: SectionWithLinearContentView
    lateinit var warningLimitEdit: OneLineTitleEditView
    lateinit var upcEdit: OneLineTitleEditScanView
    lateinit var skuSection: SectionWithLinearContentView
    lateinit var skuEdit: OneLineTitleEditView

    /**
     * Null SKU text is reported as an empty string.
     */
    override val selectedSku: String
        get() = skuEdit.value.orEmpty()

    /**
     * Reported from the UPC field, not the SKU field; null text becomes an empty string.
     */
    override val productName: String
        get() = upcEdit.value.orEmpty()

    // An empty field counts as zero
    override val stockLimit: Long?
        get() {
            val value = quantityEdit.value
            // Null or empty text gives 0. Text that is not a number, or that is outside the Long
            // range, gives null.
            return if (value.isNullOrEmpty()) 0L else value.toLongOrNull()
        }

    override val maxQuantity: Long?
        get() {
            val value = warningLimitEdit.value
            // Same rule as stockLimit: empty gives 0, and non-numeric or out-of-range text gives null.
            return if (value.isNullOrEmpty()) 0L else value.toLongOrNull()
        }

    /**
     * requireArguments throws if the fragment has no arguments, and Bundle.getLong returns 0 when
     * the key is absent.
     */
    override val productId: Long
        get() = requireArguments().getLong("argument_product_id")

    /**
     * Mirrors the switch directly; setEditable changes it without firing the check listener.
     */
    override fun isSellingEnabled(): Boolean = switchStockControl.isChecked

    private val storeSettings: FeatureFlags by inject()

    /**
     * Activity-scoped, so a barcode result posted by another screen of the same activity reaches
     * this fragment's observer.
     */
    private val barcodeScannerViewModel: ScannerResultViewModel by activityViewModels()

    /**
     * Resolved on first use in onBecomeVisible and scoped to the activity, so an out-of-stock
     * choice made outside this fragment arrives in the collector below.
     */
    private val outOfStockStatusViewModel by lazy {
        ViewModelProvider(requireActivity()).get(OutOfStockStateToken::class.java)
    }

    /**
     * Kept so onBecomeHidden can cancel the collector; each onBecomeVisible replaces it with a new
     * job.
     */
    private var collectJob: Job? = null

    /**
     * presenter.view is set first, so the loading and selectVariation calls below can already call
     * back into this fragment.
     */
    override fun onBecomeVisible() {
        presenter.view = this
        EventBus.getDefault().register(presenter)
        val id = productId
        // Load and fetch run only while the presenter has no selection, which avoids a second
        // fetch when the screen shows again with the selection kept.
        if (presenter.selection == null) {
            val updater = presenter.updater
            presenter.selection = updater.getOrCreateProduct(id)
            updater.fetchProduct(id)
            presenter.selectVariation()
        }
        // The pending message goes into the UPC field once and is then cleared along with the
        // backup, so the next visible period does not apply it again.
        val payload = presenter.message
        if (payload != null) {
            setUpc(payload)
            presenter.message = null
            presenter.clearBackup()
        }
        collectJob = viewLifecycleOwner.lifecycleScope.launch {
            outOfStockStatusViewModel.observeState.collect { status ->
                val current = presenter.selection?.product
                // An update is sent only once a product is loaded and the emitted status differs
                // from its current visibility. For example, with visibility HIDE an emitted HIDE
                // does nothing. An emitted SHOW shows the spinner, sends the update and tracks the
                // choice.
                if (current != null && current.visibility != status) {
                    presenter.view?.setLoadingIndicator(true)
                    val updates = ProductEditedData(outOfStockVisibilityBehaviour = status)
                    presenter.updater.updateProduct(current.productId, updates)
                    presenter.flowController.trackWhenOutOfStockChosen(
                        StockAnalytics.StockItemType.PRODUCT,
                        status
                    )
                }
            }
        }
    }

    fun setUpc(upc: String) {
        upcEdit.value = upc
    }

    override fun onBecomeHidden() {
        collectJob?.cancel()
        presenter.reset()
        // Clearing the shared barcode stops an old scan from being written into the UPC field when
        // the observer is attached again.
        barcodeScannerViewModel.scannedBarcode.value = null
    }

    override fun setPreorderEnabled(isAvailable: Boolean) {
        switchStockControl.isEnabled = isAvailable
    }

    override fun setEditable(checked: Boolean) {
        switchStockControl.setCheckedSilently(checked)
    }

    /**
     * When marketplace-only, the helper notice is removed and quantity editing is enabled;
     * otherwise the notice is shown and quantity editing is disabled.
     */
    fun populateOptions(isMarketplaceOnly: Boolean) {
        if (isMarketplaceOnly) {
            switchContainer.setHelperText(null)
        } else {
            switchContainer.setHelperText(R.string.product_details_inventory_ligthspeed_notice)
        }
        quantityEdit.setEnabledWidget(isMarketplaceOnly)
    }

    override fun onHaptic(length: HapticType) {
        Haptics.performHaptic(cardWidget, length)
    }

    /**
     * While the presenter is resumed, starting a load first resets the inputs, which hides the
     * editor toolbar and keyboard. Finishing a load shows the toolbar again through showBusy.
     */
    override fun setLoadingIndicator(active: Boolean) {
        if (active) {
            if (presenter.resumed) resetInputs()
            cardWidget.setProgressVisibility(true)
        } else {
            cardWidget.setProgressVisibility(false)
            if (presenter.resumed) {
                showBusy()
            }
        }
    }

    override fun showProduct(product: Product) {
        val updatedStock = product.quantity
        // Negative stock is shown as 0 without triggering the field's change handling. The raw
        // value is still used for the warning below; for example, -3 displays "0" but yields a
        // preorder count of 3.
        quantityEdit.setValueSilently(updatedStock.coerceAtLeast(0L).toString())
        // A null maximum leaves the field empty, which the maxQuantity getter then reads back as
        // 0.
        warningLimitEdit.value = product.maxQuantity?.toString().orEmpty()
        // UPC and SKU are filled from the product only while not resumed; when resumed they are
        // left as typed. The UPC is the first attribute that passes isUpc.
        if (!presenter.resumed) {
            val primaryUpc = product.attributes.firstOrNull { it.isUpc() }?.value.orEmpty()
            upcEdit.value = primaryUpc
            skuEdit.value = product.url
        }
        // The switch is set to the inverse of isTaxable silently, so its
        // VariationOrStockCheckListener is not fired.
        setEditable(!product.isTaxable)
        val currentStatus = product.visibility
        // The row appears only when preorders are enabled and the product has a visibility. The
        // when covers all three Visibility values, so it needs no else.
        if (storeSettings.isPreordersEnabled() && currentStatus != null) {
            val outOfStockOption = ResourceStrings.getText(
                when (currentStatus) {
                    Product.Visibility.SHOW -> R.string.product_details_out_of_stock_option_show_title
                    Product.Visibility.HIDE -> R.string.product_details_out_of_stock_option_hide_title
                    Product.Visibility.ALLOW_PREORDER -> R.string.product_details_out_of_stock_option_preorder_title
                }
            )
            outOfStockView.updateValue(outOfStockOption, outOfStockOption)
            ViewUtils.show(View.VISIBLE, outOfStockView)
        } else {
            ViewUtils.hide(outOfStockView)
        }
        // Negative stock means pre-ordered items
        val stockStatusWarning = if (updatedStock <= 0L && updatedStock == 0L) {
            ResourceStrings.getString(R.string.product_availability_out)
        } else if (updatedStock <= 0L && storeSettings.isPreordersEnabled()) {
            ResourceStrings.getQuantityStringRes(
                R.plurals.product_details_out_of_stock_preorder_subtitle_plurals,
                abs(updatedStock).toInt(),
                "count"
            )
        } else {
            null
        }
        stockSettingsContainer.setErrorText(stockStatusWarning)
    }

    override fun showError() {
        // Every error the presenter reports is shown as the network-absent message.
        i_2.showMessage(R.string.error_network_absent)
    }

    override fun initViews() {
        presenter.logTag.trackBack()
        // The back press is tracked before either branch. When resumed the update is
        // resubmitted; otherwise the screen closes.
        if (presenter.resumed) {
            presenter.submitUpdate()
        } else {
            PricingAnalytics.trackBackClick()
        }
    }

    override fun bindViews(binding: FragmentProductStockBinding) {
        cardWidget = binding.fragmentProductRoot
        switchStockControl = binding.fragmentProductStockSwitchStockControl
        switchContainer = binding.fragmentProductStockSwtichContainer
        stockSettingsContainer = binding.fragmentProductStockLinearLayoutContainerStockSettings
        outOfStockView = binding.fragmentProductStockOutOfStock
        quantityEdit = binding.fragmentProductStockEditTextQuantity
        warningContainer = binding.fragmentProductStockLinearLayoutWarningContainer
        warningLimitEdit = binding.fragmentProductStockEditTextWarningLimit
        upcEdit = binding.fragmentProductStockEditTextUpc
        skuSection = binding.fragmentProductStockSectionSku
        skuEdit = binding.fragmentProductStockEditTextSku
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProductStockBinding =
        FragmentProductStockBinding.inflate(inflater, container, false)

    /**
     * Null restores the normal SKU helper text; any resource id replaces it with that error.
     * hideDialogs relies on the null case to clear earlier errors.
     */
    fun showSkuMessage(messageRes: Int?) {
        skuSection.let {
            if (messageRes == null) {
                it.setHelperText(R.string.product_name_and_sku_info_sku)
            } else {
                it.setErrorText(messageRes)
            }
        }
    }

    override fun setListeners(binding: FragmentProductStockBinding) {
        cardWidget.setOnEditorDoneClickListener(RefreshStockLambda(this))
        cardWidget.setOnEditorCancelClickListener(SelectStockLambda(this))
        cardWidget.setOnBackClickListener(OpenStockLambda(this))
        outOfStockView.setOnClickListener(ItemActionClickListener(this, 13))
        upcEdit.onScanClickListener = EnableStockLambda(this)
        // A single lambda is shared by all four edit fields, so focusing any of them notifies the
        // presenter the same way.
        val focusGainListener: () -> Unit = { presenter.onFocusGain() }
        quantityEdit.setFocusGainListener(focusGainListener)
        warningLimitEdit.setFocusGainListener(focusGainListener)
        skuEdit.setFocusGainListener(focusGainListener)
        upcEdit.setFocusGainListener(focusGainListener)
        // Bound to the view lifecycle, so updates stop when the view is destroyed; null results,
        // such as the one set in onBecomeHidden, are ignored.
        barcodeScannerViewModel.scannedBarcode.observe(viewLifecycleOwner) { result ->
            if (result != null) setUpc(result.value)
        }
        // Attached last, after all other wiring; setCheckedSilently elsewhere keeps programmatic
        // changes from reaching it.
        switchStockControl.setOnCheckedChangeListener(VariationOrStockCheckListener(this, 1))
    }

    override fun setupCamera(savedInstanceState: Bundle?, binding: FragmentProductStockBinding) {
        val hasCamera = CameraUtils.hasCamera(requireContext())
        // Scanning from the UPC field is offered only when the device reports a camera.
        upcEdit.setCameraAvailable(hasCamera)
    }

    override fun showConfirmDialog(productId: Long, ok: () -> Unit, cancel: () -> Unit) {
        OutOfStockDialogs.showOutOfStockDialog(productId.toInt(), childFragmentManager, ok, cancel)
    }

    override fun setProgressVisible(visible: Boolean) {
        cardWidget.setProgressVisibility(visible)
    }

    /** The out-of-stock (preorder) settings and their warning. */
    override fun setPreorderVisible(visible: Boolean) {
        // The soft keyboard is hidden whether the sections are shown or hidden.
        ViewUtils.setVisible(stockSettingsContainer, visible)
        ViewUtils.setVisible(warningContainer, visible)
        KeyboardHelper.hideKeyboardForFragment(this)
        hideSoftKeyboard(requireActivity())
    }

    override fun showDefaultState() {
        UpgradeDialogs.show(requireActivity(), UpgradeDialogInfo.InventoryTracking.instance)
    }

    override fun showEmptyName() {
        showSkuMessage(R.string.error_product_name_is_sku)
    }

    override fun showConflict() {
        showSkuMessage(R.string.error_api_product_sku_already_exists)
    }

    override fun hideDialogs() {
        showSkuMessage(null)
    }

    override fun showBusy() {
        cardWidget.showEditorToolbar()
    }

    /**
     * Each edit field is focused and then unfocused on the next message-queue pass. After that the
     * editor toolbar and keyboard are hidden, matching the reset done before a load starts.
     */
    override fun resetInputs() {
        val skuView = skuEdit.valueEditText
        skuView.requestFocus()
        skuView.post { skuView.clearFocus() }
        val upcView = upcEdit.valueEditText
        upcView.requestFocus()
        upcView.post { upcView.clearFocus() }
        cardWidget.hideEditorToolbar()
        KeyboardHelper.hideKeyboardForFragment(this)
        hideSoftKeyboard(requireActivity())
    }

    companion object
}
