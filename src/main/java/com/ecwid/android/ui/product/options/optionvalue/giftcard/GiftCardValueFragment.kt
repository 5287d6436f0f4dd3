/*
 * Edits one value of a product option: the price field, a set-as-default button and a delete
 * button send user actions onward, and GiftCardValuePresenter calls back through the
 * GiftCardValueView methods to show errors, progress or toasts, or to return the updated option.
 * The presenter is tied to visibility. onBecomeVisible registers it on the EventBus, attaches this
 * view and builds its state from the fragment arguments, and onBecomeHidden undoes both. Every
 * widget field is lateinit, so initViews(binding) must bind them before any other method touches
 * them.
 */
package com.ecwid.android.ui.product.options.optionvalue.giftcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.i_2
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.data.products.objects.ProductOptionValue
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget
import com.ecwid.android.upgrade.UpgradeDialogInfo
import com.myeshop.android.R
import databinding.FragmentGiftCardValueBinding
import org.greenrobot.eventbus.EventBus
import app.orderformat.AppFormatters
import app.giftcard.option.AmountTextWatcher
import app.giftcard.option.ApplyValueAction
import app.giftcard.option.GiftCardValuePresenter
import app.giftcard.option.GiftCardValueView
import app.giftcard.option.RetrySaveAction
import app.giftcard.option.SaveAction
import app.dialog2.HapticType
import app.dialog2.Haptics
import app.click.ActionClickListener
import app.click.ItemClickListener
import app.products.options.ProductOptionDetails
import app.product.model.ProductOptionType
import app.productoption.ProductOptionValueDetails
import products.options.ProductOptionManager
import app.account2.ResourceStrings as ResourceHelper
import upgrade.UpgradeDialogs
import views.ViewUtils

class GiftCardValueFragment : BaseViewBindingFragmentTemplate<FragmentGiftCardValueBinding>(), GiftCardValueView {

    /**
     * Created with the fragment; it only receives EventBus events and view callbacks between
     * onBecomeVisible and onBecomeHidden.
     */
    val presenter = GiftCardValuePresenter()
    private lateinit var cardWidget: CardWidget
    private lateinit var priceEditWidget: DecimalEditTextWidget
    private lateinit var setDefaultButton: ButtonWidget
    private lateinit var defaultTextWidget: TextWidget
    private lateinit var deleteButton: ButtonWidget
    private lateinit var errorPriceTextWidget: TextWidget

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was created
     * without a Bundle.
     */
    val productId: Long
        get() = requireArguments().getLong("argument_product_id")

    /**
     * The cast throws if the serializable argument is absent, since the property type is non-null.
     */
    override val productOption: ProductOption
        get() = requireArguments().getSerializable("argument_product_option") as ProductOption

    /**
     * A value of -1 means a value not yet in the option, as handled in onBecomeVisible.
     */
    val optionValuePosition: Int
        get() = requireArguments().getInt("argument_option_value_position")

    /**
     * An empty price field reads as 0.0 through INITIAL_VALUE.
     */
    override val priceModifier: Double
        get() = priceEditWidget.value ?: INITIAL_VALUE.toDouble()

    /**
     * Unregistering and clearing the view stop the presenter from driving this fragment's widgets
     * while it is hidden.
     */
    override fun onBecomeHidden() {
        EventBus.getDefault().unregister(presenter)
        presenter.view = null
    }

    override fun onBecomeVisible() {
        EventBus.getDefault().register(presenter)
        presenter.view = this
        val productId = this.productId
        val productOption = this.productOption
        val position = optionValuePosition
        // Uses a stored value when the position points at an existing choice, preferring the
        // manager's copy over the option's own list, and otherwise a fresh ProductOptionValue. For
        // example, position 1 with three choices uses getOptionValue or else choices[1], while -1
        // gives an empty value.
        val initialValue = if (position != -1 && position < productOption.choices.size) {
            ProductOptionManager.getOptionValue(position, productId, productOption)
                ?: productOption.choices[position]
        } else {
            ProductOptionValue()
        }
        // A position of -1 stands for a value that is not in the option yet
        val valuePosition = if (position == -1) {
            ProductOptionManager.indexOfValue(productId, productOption, initialValue)
        } else {
            position
        }
        // The option's own index comes from indexOfOption and is separate from the value index
        // computed above.
        val state = ProductOptionValueDetails(
            ProductOptionDetails(position = ProductOptionManager.indexOfOption(productId, productOption), productId = productId, option = productOption),
            initialValue,
            valuePosition
        )
        presenter.state = state
        // At this point view is this fragment, so these calls update it directly; a default value
        // starts with the set-default button hidden.
        presenter.view?.setSaveEnabled(!state.isDefault)
        presenter.view?.setPriceModifier(initialValue.priceModifier)
        val option = state.optionDetails.option
        // For required or checkbox options, resetPrice overrides the visibility set above, hiding
        // the set-default button and showing the default label whatever isDefault is.
        if (option.required || option.type == ProductOptionType.CHECKBOX) {
            presenter.view?.resetPrice()
        }
    }

    override fun showDeleteError() = i_2.showMessageText(
        ResourceHelper.getStringRes(R.string.product_options_create_option_details_error_delete_last_value)
    )

    override fun showNetworkError() = i_2.showMessageText(ResourceHelper.getStringRes(R.string.error_network_absent))

    override fun showPlanRestriction() = UpgradeDialogs.show(
        requireActivity(),
        UpgradeDialogInfo.ProductLimit.instance
    )

    override fun setText(text: String) = i_2.showMessageText(
        ResourceHelper.formatString(
            R.string.product_options_create_option_details_create_value_toast_set_as_default,
            text
        )
    )

    /**
     * Returns the updated option to the host activity under "updated_option" with RESULT_OK, then
     * finishes that activity.
     */
    override fun setProductOption(option: ProductOption) {
        val intent = Intent().putExtra("updated_option", option)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Progress swaps out the editor toolbar, and hideProgress brings it back.
     */
    override fun showProgress() = cardWidget.hideEditorToolbar()

    override fun hideProgress() = cardWidget.showEditorToolbar()

    override fun setPriceModifier(priceModifier: Double) = priceEditWidget.applyValue(priceModifier)

    override fun resetPrice() {
        ViewUtils.hide(setDefaultButton)
        ViewUtils.setVisibility(View.VISIBLE, defaultTextWidget)
    }

    /**
     * Keeps the set-default button and the default label mutually exclusive.
     */
    override fun setSaveEnabled(enabled: Boolean) {
        ViewUtils.setVisible(setDefaultButton, enabled)
        ViewUtils.setVisible(defaultTextWidget, !enabled)
    }

    /**
     * Paired with onValueChanged, which undoes both the label and the colour.
     */
    override fun showOptionError() {
        ViewUtils.setVisibility(View.VISIBLE, errorPriceTextWidget)
        priceEditWidget.setTextColor(R.color.orange_red)
    }

    override fun onValueChanged() {
        // Acts only while the error label is showing, so ordinary typing does not reset the colour
        // on every change.
        if (ViewUtils.isVisible(errorPriceTextWidget)) {
            ViewUtils.hide(errorPriceTextWidget)
            priceEditWidget.setTextColor(R.color.color_system_label_high_emphasis)
        }
    }

    override fun onHaptic(type: HapticType) = Haptics.performHaptic(cardWidget, type)

    /**
     * Must run before any other method, since reading an unset lateinit widget field throws.
     */
    override fun initViews(binding: FragmentGiftCardValueBinding) {
        cardWidget = binding.fragmentGiftCardValueCardWidget
        priceEditWidget = binding.fragmentGiftCardValueEditTextPrice
        setDefaultButton = binding.fragmentGiftCardValueButtonWidgetSetDefault
        defaultTextWidget = binding.fragmentGiftCardValueTextWidgetDefault
        deleteButton = binding.fragmentGiftCardValueButtonWidgetDelete
        errorPriceTextWidget = binding.fragmentGiftCardValueTextWidgetErrorPrice
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentGiftCardValueBinding.inflate(inflater, parent, false)

    /**
     * Done, cancel and back on the card each go to a different action object that holds this
     * fragment; the inflated menu includes the loading item.
     */
    override fun setupData(savedInstanceData: Bundle?, binding: FragmentGiftCardValueBinding) {
        priceEditWidget.showKeyboard()
        priceEditWidget.setSuffix(AppFormatters.euroFormatter.currencySuffix())
        cardWidget.showEditorToolbar()
        cardWidget.setOnEditorDoneClickListener(ApplyValueAction(this))
        cardWidget.setOnEditorCancelClickListener(SaveAction(this))
        cardWidget.setOnBackClickListener(RetrySaveAction(this))
        cardWidget.inflateNavigationMenu(
            R.menu.menu_value_saving,
            R.id.menu_progress_bar_loading
        )
    }

    override fun setupListeners(binding: FragmentGiftCardValueBinding) {
        setDefaultButton.setOnClickListener(ActionClickListener(this, 12))
        deleteButton.setOnClickListener(ItemClickListener(this, 11))
        priceEditWidget.editTextField
            .addTextChangedListener(AmountTextWatcher(this))
    }

    /**
     * Back navigation is tracked first. Then the presenter saves a selected value, or, if none is
     * selected, only the save tracker is notified.
     */
    override fun initViews() {
        presenter.logger.trackBack()
        if (presenter.hasSelectedValue()) {
            presenter.saveValue()
        } else {
            presenter.saveTracker.track()
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
