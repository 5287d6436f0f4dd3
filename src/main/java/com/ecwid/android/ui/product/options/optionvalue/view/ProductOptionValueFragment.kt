/*
 * Edits one value of a product option: the option, option id and value position come from the
 * fragment arguments, and user actions on the name field, price field, dropdowns and buttons go to
 * a ProductOptionDetailsPresenter. The presenter calls back through the OptionValueView methods to
 * fill the price, toggle the delete and default controls, show text messages and return the
 * result. The lateinit widget fields are only assigned in initViews(binding), so every other view
 * method depends on it having run first. The presenter is bound in onBecomeVisible and reset in
 * onBecomeHidden, and setProductOption ends the screen by handing the updated option back to the
 * host activity.
 */
package com.ecwid.android.ui.product.options.optionvalue.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.i_2
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTitleWidget
import com.ecwid.android.upgrade.UpgradeDialogInfo
import com.myeshop.android.R
import com.myeshop.android.databinding.FragmentProductOptionValueBinding
import app.orderformat.AppFormatters
import product.options.ProductOptionDefaults
import app.option.view.OptionValueTextWatcher
import app.option.view.OptionValueView
import app.product.option.ProductOptionDetailsPresenter
import app.account2.ResourceStrings
import app.dialog2.HapticType
import app.dialog2.Haptics
import screenstate.ScreenState
import screenstate.ScreenStateRenderer
import views.ViewUtils
import upgrade.UpgradeDialogs
import kotlin.math.abs

class ProductOptionValueFragment

    : BaseViewBindingFragmentTemplate<FragmentProductOptionValueBinding>(), OptionValueView {

    // Hosts the editor toolbar, the navigation menu, haptics and screen-state rendering for this
    // screen.
    lateinit var cardWidget: CardWidget
    lateinit var nameWidget: EditTitleWidget
    lateinit var priceWidget: DecimalEditTextWidget

    // modifierDropdown is bound to the view ending in ModifierType and lists the suffixes, while
    // modifierTypeDropdown is bound to the view ending in Modifier and lists the signs.
    lateinit var modifierDropdown: DropdownWidget
    lateinit var modifierTypeDropdown: DropdownWidget
    lateinit var deleteButton: ButtonWidget
    lateinit var defaultLabel: TextWidget
    lateinit var setDefaultButton: ButtonWidget
    lateinit var priceErrorText: TextWidget

    // Created with the fragment and reused across visibility changes through bind and reset.
    val presenter: ProductOptionDetailsPresenter = ProductOptionDetailsPresenter()

    // Both requireArguments and the cast throw if the arguments or the "argument_product_option"
    // entry are missing.
    override fun getProductOption(): ProductOption =
        requireArguments().getSerializable("argument_product_option") as ProductOption

    // Read from the "argument_product_id" key; Bundle.getLong gives 0 when the key is absent.
    override fun getOptionId(): Long = requireArguments().getLong("argument_product_id")

    // Bundle.getInt gives 0 when the key is absent.
    override fun getPosition(): Int =
        requireArguments().getInt("argument_option_value_position")

    override fun setDescription(string: String?) {
        nameWidget.setText(string)
    }

    override fun getValueName(): String? = nameWidget.getText()

    // The field holds only a magnitude, and the sign comes from the modifierTypeDropdown index
    // looked up in ProductOptionDefaults.signs. For example, typing 5 with a sign entry other than
    // "+" returns -5.0. An empty field counts as 0.0.
    override fun getPrice(): Double {
        val rawPrice = priceWidget.value ?: 0.0

        val modifierSelectedNumber = modifierTypeDropdown.getSelected()

        return if (ProductOptionDefaults.signs[modifierSelectedNumber] == "+") {
            rawPrice

        } else {
            -rawPrice
        }
    }

    // The option travels in the "updated_option" extra with RESULT_OK. If the fragment has no
    // activity, neither the result nor the finish happens.
    override fun setProductOption(productOption: ProductOption) {
        val intent = Intent()

        intent.putExtra("updated_option", productOption)

        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    // Shows the duplicate-name error text through i_2.showMessageText.
    override fun dismiss() {
        i_2.showMessageText(ResourceStrings.string(R.string.product_options_create_option_details_create_value_error_name_duplicate))
    }

    // Shows the empty-name error text.
    override fun showSummary() {
        i_2.showMessageText(ResourceStrings.string(R.string.product_options_create_option_details_create_value_error_empty_name))
    }

    // Shows the set-as-default message with the given name formatted into it.
    override fun setValueName(name: String) {
        i_2.showMessageText(ResourceStrings.formatString(R.string.product_options_create_option_details_create_value_toast_set_as_default, name))
    }

    // Shows the no-network error text.
    override fun focusInput() {
        i_2.showMessageText(ResourceStrings.string(R.string.error_network_absent))
    }

    // Opens the product-limit upgrade dialog on the host activity.
    override fun showKeyboard() {
        UpgradeDialogs.show(requireActivity(), UpgradeDialogInfo.ProductLimit.instance)
    }

    override fun hideKeyboard() {
        cardWidget.hideEditorToolbar()
    }

    // Shows the variation error text.
    override fun showProgress() {
        i_2.showMessageText(ResourceStrings.string(R.string.product_options_error_with_variation))
    }

    // Shows the cannot-delete-last-value error text.
    override fun hideProgress() {
        i_2.showMessageText(ResourceStrings.string(R.string.product_options_create_option_details_error_delete_last_value))
    }

    override fun resetValue() {
        cardWidget.showEditorToolbar()
    }

    override fun onHaptic(type: HapticType) {
        Haptics.performHaptic(cardWidget, type)
    }

    override fun showScreenState(state: ScreenState) {
        ScreenStateRenderer.render(cardWidget, state)
    }

    // The field always shows the absolute price, and the sign survives only as the
    // modifierTypeDropdown selection. For example, price -3.5 with sign 1 writes 3.5 and selects
    // sign entry 1. position picks both the suffix and the modifierDropdown entry.
    override fun showPrice(position: Int, sign: Int, price: Double) {
        priceWidget.applyValue(abs(price))

        updatePriceSuffix(position)

        modifierDropdown.setSelected(position)
        modifierTypeDropdown.setSelected(sign)
    }

    // The argument is ignored, and the field is always set to 100.0.
    override fun showMaxPercent(value: Double) {
        priceWidget.applyValue(100.0)
    }

    // Index 1 of the suffix list means percent; any other index uses the currency symbol from
    // euroFormatter. The decimal type is PRICE in both cases.
    fun updatePriceSuffix(position: Int) {
        val isPercent = position == 1

        priceWidget.decimalType = DecimalEditTextWidget.DecimalType.PRICE

        if (isPercent) {
            priceWidget.setSuffix(ResourceStrings.string(R.string.product_options_create_option_details_create_value_percent_sign))
        } else {
            priceWidget.setSuffix(AppFormatters.euroFormatter.currencySymbol())
        }
    }

    override fun showEmptyState() {
        // This is undone by notifyChanged.
        ViewUtils.setVisibility(View.VISIBLE, priceErrorText)

        // notifyChanged restores the black color.
        priceWidget.setTextColor(R.color.orange_red)
    }

    // Every lateinit field is assigned here, and the dropdowns are cross-bound as noted at
    // modifierDropdown.
    override fun initViews(binding: FragmentProductOptionValueBinding) {
        cardWidget = binding.root
        nameWidget = binding.fragmentProductOptionValueEditTitleName
        priceWidget = binding.fragmentProductOptionValueEditTextPrice
        modifierDropdown = binding.fragmentProductOptionValueDropdownWidgetModifierType
        modifierTypeDropdown = binding.fragmentProductOptionValueDropdownWidgetModifier
        deleteButton = binding.fragmentProductOptionValueButtonWidgetDelete
        defaultLabel = binding.fragmentProductOptionValueTextWidgetDefault
        setDefaultButton = binding.fragmentProductOptionValueButtonWidgetSetDefault
        priceErrorText = binding.fragmentProductOptionValueTextWidgetErrorPrice
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentProductOptionValueBinding =
        FragmentProductOptionValueBinding.inflate(inflater, parent, false)

    // true shows the delete button and hides the default label; false does the reverse.
    override fun setInStock(inStock: Boolean) {
        ViewUtils.setVisible(deleteButton, inStock)
        ViewUtils.setVisible(defaultLabel, !inStock)
    }

    // setDefaultButton is left unchanged.
    override fun clearInput() {
        ViewUtils.hide(deleteButton)
        ViewUtils.setVisibility(View.VISIBLE, defaultLabel)
    }

    // Acts only while the price error is visible, so repeated calls with no error change nothing.
    override fun notifyChanged() {
        if (ViewUtils.isVisible(priceErrorText)) {
            ViewUtils.hide(priceErrorText)

            priceWidget.setTextColor(R.color.ecw_black)
        }
    }

    // The list order must match the indices used by getPrice, showPrice and updatePriceSuffix.
    override fun setupData(savedInstanceState: Bundle?, binding: FragmentProductOptionValueBinding) {
        modifierDropdown.setMenuItemsWithColors(ProductOptionDefaults.suffixes, ProductOptionDefaults.defaultColors())
        modifierTypeDropdown.setMenuItemsWithColors(ProductOptionDefaults.signs, ProductOptionDefaults.defaultColors())

        nameWidget.showKeyboard()
    }

    // Opening either menu hides the editor toolbar through hideKeyboard. A sign change only clears
    // the price error, while a suffix change goes to the presenter.
    override fun setupListeners(binding: FragmentProductOptionValueBinding) {
        deleteButton.setOnClickListener { presenter.deleteOptionValue() }
        setDefaultButton.setOnClickListener { presenter.setDefaultValue() }

        modifierDropdown.onMenuOpenedListener = { hideKeyboard() }
        modifierDropdown.setSelectionListener { presenter.changeModifier(it) }
        modifierTypeDropdown.onMenuOpenedListener = { hideKeyboard() }
        modifierTypeDropdown.setSelectionListener { notifyChanged() }

        priceWidget.editTextField.addTextChangedListener(OptionValueTextWatcher(this))
    }

    // Used as the back handler. presenter.state!! throws if the presenter holds no state. A known
    // position with a non-empty value is applied; position -1 or an empty value saves the option
    // details instead.
    override fun initViews() {
        presenter.tracker.trackBack()

        val state = presenter.state!!

        if (state.position != -1 && state.optionValue.isNotEmpty) {
            presenter.applyValueName()

        } else {
            presenter.saveOptionDetails()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cardWidget.showEditorToolbar()
        // The editor's done and cancel actions go to the presenter, and back runs initViews().
        cardWidget.setOnEditorDoneClickListener { presenter.applyValueName() }
        cardWidget.setOnEditorCancelClickListener { presenter.dismissOptionValue() }
        cardWidget.setOnBackClickListener { initViews() }
        cardWidget.inflateNavigationMenu(R.menu.menu_value_saving, R.id.menu_progress_bar_loading)

        nameWidget.showKeyboard()
    }

    override fun onBecomeVisible() {
        // Rebinding on every show lets the presenter's callbacks reach this fragment's current
        // widgets.
        presenter.bind(this)
    }

    override fun onBecomeHidden() {
        presenter.reset()
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
