/*
 * Edits a product's shipping data in one card: weight, length, width, height, a rate per item, a
 * shipping-required switch and a rate type, acting as the ShippingView for a ShippingPresenter.
 * bindViews takes the widgets from the binding, setupViews sets unit suffixes and dropdown titles,
 * and setupListeners routes input and card events to the presenter or to listener adapters.
 * onBecomeVisible attaches the presenter, registers it on EventBus and fetches the product when no
 * rate type is known yet; onBecomeHidden resets it. The presenter reads the entered values through
 * the getters and drives visibility, loading and the editor toolbar through the show and hide
 * methods.
 */
package com.ecwid.android.ui.product.shipping

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.i_2
import app.ui.callbacks.ShippingListenerAdapter
import screenstate.ScreenState
import screenstate.ScreenStateRenderer
import ui.listeners.ClickDispatcher
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.ui.product.shipping.shippingoption.ProductShippingOptionActivity
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.SilentSwitchCompat
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget
import com.ecwid.android.upgrade.UpgradeDialogInfo
import com.myeshop.android.R
import app.account2.FeatureFlags
import app.account2.ResourceStrings
import app.account.settings2.AccountSettingsManager
import databinding.FragmentProductShippingBinding
import app.orderformat.AppFormatters
import keyboard.KeyboardHelper
import keyboard.KeyboardHelper.hideSoftKeyboard
import app.product.model.Product
import app.navigation4.NavigationHelper
import org.greenrobot.eventbus.EventBus
import app.shipping.BackPressedFunction
import productshipping.DimensionsFocusListener
import productshipping.InputEditorActionListener
import productshipping.ShippingCheckedListener
import app.shipping.ShippingPresenter
import app.shipping.ShippingView
import app.shipping.ShippingRateType
import upgrade.UpgradeDialogs
import views.ViewUtils
import java.util.Locale

class ProductShippingFragment : BaseViewBindingFragmentTemplate<FragmentProductShippingBinding>(), ShippingView {
    /**
     * Shown by showPickupEnabled and hidden by hidePickupEnabled.
     */
    private lateinit var weightContainer: LinearLayout

    private lateinit var card: CardWidget

    private lateinit var shippingSwitch: SilentSwitchCompat

    private lateinit var weightInput: DecimalEditTextWidget

    private lateinit var lengthInput: DecimalEditTextWidget

    private lateinit var widthInput: DecimalEditTextWidget

    private lateinit var heightInput: DecimalEditTextWidget

    private lateinit var shippingOptionDropdown: DropdownWidget

    private lateinit var ratePerItemInput: DecimalEditTextWidget

    private lateinit var rateInfoText: TextWidget

    /**
     * Exposed as a plain Java field with no getter.
     */
    @JvmField val presenter = ShippingPresenter()

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * registration before the fragment is started; results from the shipping option screen go to
     * ShippingListenerAdapter.
     */
    private val shippingOptionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ShippingListenerAdapter(this))

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProductShippingBinding {
        return FragmentProductShippingBinding.inflate(inflater, container, false)
    }

    /**
     * Runs before setupListeners and setupViews use these lateinit fields; touching any of them
     * earlier throws.
     */
    override fun bindViews(binding: FragmentProductShippingBinding) {
        weightContainer = binding.fragmentProductShippingLinearLayoutWeightContainer
        binding.apply {
            card = root
            shippingSwitch = fragmentProductShippingSwitchShippingRequired
            weightInput = fragmentProductShippingDecimaledittextwidgetWeight
            lengthInput = fragmentProductShippingDecimaledittextwidgetLength
            widthInput = fragmentProductShippingDecimaledittextwidgetWidth
            heightInput = fragmentProductShippingDecimaledittextwidgetHeight
            shippingOptionDropdown = fragmentProductShippingDropdownWidgetShippingSettings
            ratePerItemInput = fragmentProductShippingDecimaledittextwidgetRatePerItem
            rateInfoText = fragmentProductShippingTextWidgetRateInfo
        }
    }

    override fun initViews() {
        presenter.tracer.trackClose()
        NavigationHelper.navigateBack()
    }

    override fun setupListeners(binding: FragmentProductShippingBinding) {
        card.run {
            // Back, cancel and done actions on the card's editor toolbar go to the presenter or to
            // BackPressedFunction.
            setOnBackClickListener(BackPressedFunction(this@ProductShippingFragment))
            setOnEditorCancelClickListener(presenter::onEditorCanceled)
            setOnEditorDoneClickListener(presenter::onEditorDoneClicked)
        }
        shippingSwitch.setOnCheckedChangeListener(ShippingCheckedListener(this))
        val regularInputs = listOf(weightInput, ratePerItemInput)
        val dimensionsInputs = listOf(lengthInput, widthInput, heightInput)
        // With the flag on, all five inputs become editable. With it off, the three dimension
        // inputs keep a hidden cursor and send focus to DimensionsFocusListener, so only weight
        // and rate per item are editable.
        val inputs = if (FeatureFlags.isProductDimensionsEnabled()) {
            regularInputs.plus(dimensionsInputs)
        } else {
            dimensionsInputs.forEach { dimension ->
                dimension.run {
                    setCursorVisible(false)
                    setFocusGainListener(DimensionsFocusListener(this@ProductShippingFragment))
                }
            }
            regularInputs
        }
        // Each editable input shows its cursor, reports focus to the presenter and handles
        // keyboard actions through InputEditorActionListener.
        inputs.forEach {
            it.setCursorVisible(true)
            it.setFocusGainListener(presenter::onInputFocused)
            it.setOnEditorActionListener(InputEditorActionListener(this))
        }
        shippingOptionDropdown.setOnClickListener(ClickDispatcher(this, 6))
    }

    override fun setupViews(bundle: Bundle?, binding: FragmentProductShippingBinding) {
        // The rate field's suffix comes from the currency formatter, and the weight suffix from
        // the account's weight unit.
        AppFormatters.euroFormatter.currencySuffix().let {
            ratePerItemInput.setSuffix(it)
        }
        ResourceStrings.getString(AccountSettingsManager.currentSettings.formatsAndUnits.weightUnit.stringId).let {
            weightInput.setSuffix(it)
        }
        // The three dimension fields share one suffix; if the unit string lookup yields null, all
        // three get an empty suffix.
        AccountSettingsManager.currentSettings.formatsAndUnits.dimensionsUnit.let {
            ResourceStrings.getString(it.stringId)
        }.orEmpty().let {
            heightInput.setSuffix(it)
            lengthInput.setSuffix(it)
            widthInput.setSuffix(it)
        }
        // Menu positions follow the iteration order of the map's values, and selectRateOption
        // selects by the same position.
        shippingOptionDropdown.setMenuTitles(ShippingRateType.getShippingRateTypeToUserString().values.map {
            ResourceStrings.getString(it)
        })
    }

    override fun showPickupEnabled() {
        ViewUtils.show(View.VISIBLE, weightContainer)
    }

    override fun showFreeShippingFields() {
        showRateInfo(R.string.product_details_shipping_and_pickup_free_shipping_info)
    }

    override fun showGlobalRatesFields() {
        showRateInfo(null)
    }

    override fun showFixedRateFields() {
        showRateInfo(R.string.product_details_shipping_and_pickup_fixed_rate_info)
    }

    override fun showRatePerItemFields() {
        ViewUtils.show(View.VISIBLE, ratePerItemInput)
    }

    override fun hidePickupEnabled() {
        ViewUtils.hide(weightContainer)
    }

    override fun hideRatePerItemFields() {
        ViewUtils.hide(ratePerItemInput)
    }

    private fun showRateInfo(labelId: Int?) {
        // A null id or a blank string hides the label and clears its text. For example,
        // showGlobalRatesFields passes null, so the label is hidden, while the free-shipping and
        // fixed-rate cases show their own string.
        val text = labelId?.let { ResourceStrings.getString(it) }?.takeIf { it.isNotBlank() }
        ViewUtils.setVisible(rateInfoText, text != null)
        rateInfoText.setText(text.orEmpty())
    }

    override fun showProduct(product: Product) {
        weightInput.applyValue(product.listPrice)
        lengthInput.applyValue(product.minPrice)
        widthInput.applyValue(product.maxPrice)
        heightInput.applyValue(product.averagePrice)
        ratePerItemInput.applyValue(product.width)
        shippingSwitch.setCheckedSilently(product.isDiscounted)
    }

    override fun onBecomeVisible() {
        presenter.apply {
            // The presenter needs its view and its EventBus registration before a fetch is
            // started; the fetch is skipped once a rate type is set.
            view = this@ProductShippingFragment
            EventBus.getDefault().register(this)
            if (rateType == null) {
                repository.fetchProduct(this@ProductShippingFragment.getProductId())
            }
        }
    }

    override fun getHeight(): Double? {
        return heightInput.value
    }

    override fun getLength(): Double? {
        return lengthInput.value
    }

    override fun getWidth(): Double? {
        return widthInput.value
    }

    override fun getWeight(): Double? {
        return weightInput.value
    }

    override fun getRatePerItem(): Double? {
        return ratePerItemInput.value
    }

    override fun clearFocus() {
        card.hideEditorToolbar()
        // The focused view may be null when nothing has focus or the view is gone; after focus is
        // cleared, the keyboard is hidden for the whole activity.
        KeyboardHelper.clearFocus(view?.findFocus())
        hideSoftKeyboard(requireActivity())
    }

    override fun hideLoading() {
        card.setProgressVisibility(false)
    }

    override fun finishEditing() {
        // refreshPreview disables the switch and this call enables it again, so the switch cannot
        // be toggled between those two calls.
        shippingSwitch.isEnabled = true
    }

    override fun showProductDimensionsDialog() {
        // Locale.ROOT keeps the uppercased plan name the same on every device locale, for example
        // under Turkish casing rules.
        UpgradeDialogs.show(requireActivity(), UpgradeDialogInfo.ProductDimensions("business".uppercase(Locale.ROOT)))
    }

    override fun refreshPreview() {
        shippingSwitch.isEnabled = false
    }

    override fun showEditorToolbar() {
        card.showEditorToolbar()
    }

    override fun applyCardState(state: ScreenState) {
        ScreenStateRenderer.render(card, state)
    }

    override fun closeEditor() {
        card.setProgressVisibility(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view starts with no overlay and no soft keyboard.
        card.hideOverlappingView()
        hideSoftKeyboard(requireActivity())
    }

    override fun showUpdateError() {
        i_2.showMessageText(ResourceStrings.getString(R.string.error_network_absent))
    }

    override fun getProductId(): Long {
        // requireArguments() throws when the fragment has no arguments, and getLong returns 0 when
        // the "product_id" key is missing.
        return requireArguments().getLong("product_id")
    }

    override fun getRateTypeName(): String? {
        // Returns null when the "shipping_option" argument is absent.
        return requireArguments().getString("shipping_option")
    }

    override fun selectRateOption(rateTypePosition: Int) {
        shippingOptionDropdown.setSelected(rateTypePosition)
    }

    override fun showLoading() {
        card.showOverlappingViewDelayed()
    }

    override fun showOverlay() {
        card.showOverlappingView()
    }

    override fun setProductId(productId: Long) {
        // Opens the shipping option screen for the given product with "set_free_shipping" set to
        // false; its result comes back through shippingOptionLauncher.
        val intent = Intent(requireContext(), ProductShippingOptionActivity::class.java)
            .putExtra("product_id", productId)
            .putExtra("set_free_shipping", false)
        shippingOptionLauncher.launch(intent)
    }

    override fun onBecomeHidden() {
        // Pairs with onBecomeVisible, so each time the fragment becomes visible the presenter is
        // set up again.
        presenter.reset()
    }
}
