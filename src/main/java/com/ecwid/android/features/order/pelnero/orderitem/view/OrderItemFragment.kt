/*
 * Drives a screen for creating or editing one order item: it inflates a card layout, binds its
 * widgets and wires their events to the presenter, either directly or through handler objects that
 * receive this fragment. It also implements the view contract that the presenter calls back to
 * fill in the name, prices and quantity and to build one widget per product option. setupListeners
 * and initViews read the lateinit widget fields, so they have to run after bindViews, or the first
 * access throws UninitializedPropertyAccessException. When the screen becomes visible, the
 * presenter is attached and registered on the EventBus. Then either a product is loaded (creation
 * mode) or an existing item is taken from StateRegistry under the customValue key, falling back to
 * the item field.
 */
package com.ecwid.android.features.order.pelnero.orderitem.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.i_2
import arguments.BooleanArgDelegateFactory as BooleanArgumentDelegate
import arguments.LongArgumentDelegate
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.HorizontalSpace
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditWidget
import com.ecwid.android.uikit.widgets.editwidgets.LongEditTextWidget
import databinding.OrderItemBinding
import views.ViewUtils as FocusHelper
import app.orderformat.AppFormatters
import keyboard.KeyboardHelper as KeyboardUtils
import app.order5.OrderItem
import app.order5.OrderItemOption
import orderitem.OrderItemPresenter
import pelnero.LayoutIds
import pelnero.OrderItemViewIds
import app.orderitem.ui.BackClickRef
import app.orderitem.ui.CancelClickRef
import app.orderitem.ui.PriceChangedRefB as CustomItemPriceChangedRef
import app.orderitem.ui.DatePickerClickListener
import app.orderitem.ui.EditFieldFocusedRef
import app.orderitem.ui.KeyPressedHandlerB as EditorActionHandler
import app.orderitem.ui.EditFieldFocusedRefB as FieldFocusGainedRef
import app.orderitem.ui.ItemNameChangedHandler
import app.orderitem.ui.ItemQuantityChangedHandler
import app.orderitem.ui.KeyPressedHandler
import app.orderitem.ui.OptionChoiceSelectedHandler
import app.orderitem.ui.EditFieldFocusedRefC as OptionFieldFocusedRef
import app.orderitem.ui.OptionTextChangedHandler
import app.orderitem.ui.OptionValueChangedHandler
import app.orderitem.ui.OrderItemView
import app.orderitem.ui.PriceChangedRef
import app.orderitem.ui.EditFieldFocusedRefD as QuantityMinusClickRef
import app.orderitem.ui.EditFieldFocusedRefE as QuantityPlusClickRef
import app.orderitem.ui.SaveClickRef
import org.koin.android.ext.android.inject
import app.product.model.ProductOptionType
import app.resources.StringIds
import screenstate.ScreenState
import screenstate.ScreenStateRenderer
import app.contracts.AccountSettings
import app.dialog2.HapticType
import app.dialog2.Haptics
import app.cache3.StateRegistry
import views.findChildViewById
import views.hide
import views.isViewVisible
import views.setVisible
import views.show
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderItemFragment : BaseViewBindingFragmentTemplate<OrderItemBinding>(), OrderItemView {

    companion object {

        /**
         * Argument keys read by the delegates below; CUSTOM_VALUE also serves as the StateRegistry
         * key while an existing item is being edited.
         */
        private const val ARG_VARIATION_ID = "variation_id"
        private const val ARG_PRODUCT_ID = "product_id"
        private const val ARG_ORDER_ITEM_ID = "order_item_id"
        private const val ARG_IS_ORDER_ITEM_CREATION_MODE = "is_creation_mode"
        private const val CUSTOM_VALUE = "edit_for_result"

    }

    private val accountSettings: AccountSettings by inject()

    /**
     * Reading the lazily injected settings here resolves them from Koin as soon as the fragment is
     * constructed.
     */
    val presenter = OrderItemPresenter(accountSettings)

    /**
     * When an argument is absent, the delegates return the defaults: not creation mode, and id 0.
     */
    var argumentIsCreationMode: Boolean by BooleanArgumentDelegate(ARG_IS_ORDER_ITEM_CREATION_MODE, false)
    var argumentOrderItemId: Long by LongArgumentDelegate(ARG_ORDER_ITEM_ID, 0L)

    // The presenter's view contract reads the mode and the item id under these names.
    override fun hasChanges(): Boolean = argumentIsCreationMode
    override val orderId: Long
        get() = argumentOrderItemId
    var argumentProductId: Long by LongArgumentDelegate(ARG_PRODUCT_ID, 0L)
    internal var argumentVariationId: Long by LongArgumentDelegate(ARG_VARIATION_ID, 0L)

    // A variation id of 0 means the product has no variation
    val variationId: Long?
        get() = argumentVariationId.takeIf { it != 0L }

    /**
     * Follows the card's editor toolbar, so closeScreen (which shows it) makes the item editable
     * and showDiscardDialog (which hides it) makes it read-only.
     */
    override val isEditable: Boolean
        get() = card.isEditorToolbarVisible()

    /**
     * Fallback source for an existing item in onBecomeVisible, used only when the StateRegistry
     * slot holds no saved state.
     */
    override var item: OrderItem? = null

    // views
    private lateinit var orderItemProductView: OrderItemProductView
    private lateinit var optionsTopSpace: HorizontalSpace
    private lateinit var optionsLayout: LinearLayout
    lateinit var customItemNameWidget: EditTextWidget
    private lateinit var customItemPriceWidget: DecimalEditTextWidget
    lateinit var quantityWidget: LongEditTextWidget
    private lateinit var priceWidget: DecimalEditTextWidget
    private lateinit var removeButton: ButtonWidget
    private lateinit var card: CardWidget

    // Options
    private val optionViews = LinkedHashMap<String, OrderItemOptionView>()
    /**
     * Keyed by option name in insertion order; setOptions overwrites entries of the same name but
     * does not empty these maps when it rebuilds the layout.
     */
    private val dropdownWidgets = LinkedHashMap<String, DropdownWidget>()
    private val textFieldWidgets = LinkedHashMap<String, EditTextWidget>()

    /**
     * Null in creation mode, so only an existing item ever reads or writes the StateRegistry slot.
     */
    override val customValue: String?
        get() = if (argumentIsCreationMode) null else CUSTOM_VALUE

    /**
     * Inflates without attaching to the parent, then looks up every required child; a missing one
     * ends with a NullPointerException naming its resource, and a root that is not a CardWidget
     * fails the cast with a ClassCastException.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?): OrderItemBinding {
        val view = inflater.inflate(LayoutIds.fragment_order_item, parent, false)

        // Returns Nothing, so each elvis expression below types as non-null.
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // The single id variable is reassigned before each lookup, so the elvis branch always
        // reports the id that was just searched for.
        var id = OrderItemViewIds.fragment_order_item_button_widget_remove
        val removeButton = view.findChildViewById<ButtonWidget>(id) ?: missingView(id)
        val card = view as CardWidget
        id = OrderItemViewIds.fragment_order_item_decimal_edit_text_widget_custom_item_price
        val customItemPriceWidget = view.findChildViewById<DecimalEditTextWidget>(id) ?: missingView(id)
        id = OrderItemViewIds.fragment_order_item_decimal_edit_text_widget_price
        val priceWidget = view.findChildViewById<DecimalEditTextWidget>(id) ?: missingView(id)
        id = OrderItemViewIds.fragment_order_item_edit_text_widget_custom_item_name
        val customItemNameWidget = view.findChildViewById<EditTextWidget>(id) ?: missingView(id)
        id = OrderItemViewIds.fragment_order_item_horizontal_space_options_top
        val optionsTopSpace = view.findChildViewById<HorizontalSpace>(id) ?: missingView(id)
        id = OrderItemViewIds.fragment_order_item_linear_layout_options
        val optionsLayout = view.findChildViewById<LinearLayout>(id) ?: missingView(id)
        id = OrderItemViewIds.fragment_order_item_long_edit_text_widget_quantity
        val quantity = view.findChildViewById<LongEditTextWidget>(id) ?: missingView(id)
        id = OrderItemViewIds.fragment_order_item_order_item_product_view
        val orderItemProductView = view.findChildViewById<OrderItemProductView>(id) ?: missingView(id)
        // The card is passed twice: once as the binding's root and once as its card field.
        return OrderItemBinding(card, removeButton, card, customItemPriceWidget, priceWidget, customItemNameWidget, optionsTopSpace, optionsLayout, quantity, orderItemProductView)
    }

    /**
     * Copies the binding into the fields that every later callback uses.
     */
    override fun bindViews(binding: OrderItemBinding) {
        orderItemProductView = binding.orderItemProductView
        optionsTopSpace = binding.optionsTopSpace
        optionsLayout = binding.optionsLayout
        customItemNameWidget = binding.customItemNameWidget
        customItemPriceWidget = binding.customItemPriceWidget
        quantityWidget = binding.quantityWidget
        priceWidget = binding.priceWidget
        removeButton = binding.removeButton
        card = binding.card
    }

    /**
     * The name and quantity handlers receive this fragment, while the price, focus, toolbar and
     * plus/minus handlers receive the presenter.
     */
    override fun setupListeners(binding: OrderItemBinding) {
        customItemNameWidget.setValueChangeListener(ItemNameChangedHandler(this))
        quantityWidget.valueChangedListener = ItemQuantityChangedHandler(this)
        priceWidget.valueChangedListener = PriceChangedRef(presenter)
        customItemPriceWidget.valueChangedListener = CustomItemPriceChangedRef(presenter)

        // All four edit widgets share one focus-gain handler type and one editor-action handler
        // type.
        listOf<EditWidget>(customItemNameWidget, customItemPriceWidget, priceWidget, quantityWidget).forEach { widget ->
            widget.setFocusGainListener(FieldFocusGainedRef(presenter))
            widget.setOnEditorActionListener(EditorActionHandler(this))
        }

        card.setOnEditorDoneClickListener(SaveClickRef(presenter))
        card.setOnEditorCancelClickListener(CancelClickRef(presenter))
        card.setOnBackClickListener(BackClickRef(presenter))
        removeButton.setOnClickListener { presenter.onRemoveClick() }
        quantityWidget.onMinusButtonClick = QuantityMinusClickRef(presenter)
        quantityWidget.onPlusButtonClick = QuantityPlusClickRef(presenter)
    }

    override fun initViews(savedInstanceState: Bundle?, binding: OrderItemBinding) {
        // Both price widgets get the same currency suffix from the euro formatter.
        val currencySuffix = AppFormatters.euroFormatter.currencySuffix()
        priceWidget.suffix = currencySuffix
        customItemPriceWidget.suffix = currencySuffix

        orderItemProductView.swipeLayout.isSwipeEnabled = false
        // On a fresh start for an existing item, the registry slot is cleared so that an earlier
        // edit is not reused; after recreation, savedInstanceState is non-null and the slot is
        // kept. In this branch customValue is never null, so the empty fallback key is not
        // reached.
        if (!argumentIsCreationMode && savedInstanceState == null) {
            val key = customValue ?: ""
            StateRegistry.getOrCreate(key).state = null
        }
    }

    /**
     * The no-argument overload only forwards to presenter.handleBack().
     */
    override fun initViews() {
        presenter.handleBack()
    }

    /**
     * Loading happens only while presenter.currentOrderItem is null, so becoming visible again
     * with an item already held does not reload it.
     */
    override fun onBecomeVisible() {
        presenter.view = this
        org.greenrobot.eventbus.EventBus.getDefault().register(presenter)

        if (presenter.currentOrderItem == null) {
            val state = argumentIsCreationMode
            val repository = presenter.itemEditor

            if (state) {
                repository.loadProduct(argumentProductId, variationId)
            } else {
                // presenter.view is the fragment assigned just above, and outside creation mode
                // its customValue is CUSTOM_VALUE.
                val view = presenter.view
                val key = view?.customValue
                if (view != null && key != null) {
                    val holder = StateRegistry.getOrCreate(key)
                    val savedItem = holder.state
                    val viewItem = view.item
                    // Saved state takes precedence over the item field. For example, with no saved
                    // state and item X, X is observed and stored in the slot, so the next visit
                    // finds it there. If both are null, the missing item is reported and nothing
                    // is observed.
                    val productState = savedItem ?: viewItem
                    if (productState == null) {
                        presenter.errorReporter.reportMissingItem()
                    } else {
                        if (savedItem == null) holder.state = viewItem
                        repository.observeEvents(productState)
                    }
                }
            }

            // In creation mode, after the product load starts, the presenter is told to cancel and
            // the remove button is hidden.
            if (state) {
                presenter.cancel()
                hideRemoveButton()
            }

            // Makes the product header clickable; scrollToTop undoes this and hides the arrow.
            refreshOptions()
        }
    }

    override fun onBecomeHidden() {
        presenter.reset()
    }

    /**
     * Required options show their name inside the formatted required-option string; other options
     * show the bare name.
     */
    fun getOptionTitle(option: ProductOption) = if (option.required) String.format(getString(StringIds.order_item_required_option), option.name) else option.name

    // region Handle Actions

    override fun updateTotals(item: OrderItem) {
        // The same price goes to the header and to both price widgets.
        orderItemProductView.setPrice(item.price)

        val price = item.price
        priceWidget.applyValue(price)
        customItemPriceWidget.applyValue(price)
    }

    /**
     * Fills the header (name, SKU, image) and the name and quantity editors from the item.
     */
    override fun setItemInfo(item: OrderItem) {
        orderItemProductView.setName(item.name)
        orderItemProductView.setSku(item.sku)
        orderItemProductView.setImage(item.imageUrl)
        customItemNameWidget.setText(item.name)
        quantityWidget.applyValue(item.quantity)
    }

    override fun setPrice(price: Double?) = orderItemProductView.setPrice(price)

    override fun showScreenState(state: ScreenState) = ScreenStateRenderer.render(card, state)

    /**
     * The message, or null, is set as helper text on both price widgets.
     */
    override fun showMessage(message: String?) {
        priceWidget.setHelperText(message)
        customItemPriceWidget.setHelperText(message)
    }

    /**
     * Sets only the widget's upper bound, not its current value.
     */
    override fun setQuantity(quantity: Long) {
        quantityWidget.maxValue = quantity
    }

    /**
     * Visibility is read before the widgets are shown, so the keyboard opens only when the custom
     * price widget was hidden beforehand; the regular price widget is then hidden.
     */
    override fun hideLoading() {
        val isCustomItem = customItemPriceWidget.isViewVisible()
        customItemNameWidget.show(View.VISIBLE)
        customItemPriceWidget.show(View.VISIBLE)
        priceWidget.hide()

        if (!isCustomItem) {
            customItemPriceWidget.showKeyboard()
        }
    }

    /**
     * Puts the "quantity should be greater than zero" error on the quantity widget.
     */
    override fun hideKeyboard() {
        quantityWidget.setError(StringIds.order_item_option_quantity_should_be_greater_than_zero)
    }

    /**
     * Focus is cleared first, and then the activity's soft keyboard is hidden.
     */
    override fun clearFocus() {
        FocusHelper.clearFocus(this)
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    /**
     * Only RADIO and CHECKBOX options have views in optionViews; for any other name this returns
     * silently.
     */
    override fun showChoices(option: ProductOption, orderOption: OrderItemOption) {
        val view = optionViews[orderOption.name] ?: return
        view.bindOption(option, orderOption)
    }

    /**
     * Rebuilds the option widgets in the order of productOption, pairing each with the order
     * option of the same name, or with none. Types not listed in the when are skipped.
     */
    override fun setOptions(productOption: List<ProductOption>, orderOptions: List<OrderItemOption>) {
        optionsLayout.removeAllViews()

        productOption.forEachIndexed { i, it ->
            val selectedOption = orderOptions.firstOrNull { selectedOption -> selectedOption.name == it.name }

            // Only the first option decides the spacing: the top space and divider show unless it
            // is RADIO or CHECKBOX. For example, if the first option is SELECT, both are visible.
            if (i == 0) {
                val isVisible = !(it.type == ProductOptionType.RADIO || it.type == ProductOptionType.CHECKBOX)
                optionsTopSpace.setVisible(isVisible)
                orderItemProductView.setDividerVisibility(isVisible)
            }

            when (it.type) {
                // The initial index is the position of the first selection's title among the
                // choice texts. With texts S, M, L, a title of M gives 1, while a title of XL
                // gives -1, which becomes null and falls back to 0; no selection also gives 0.
                // These dropdowns are not stored in dropdownWidgets.
                ProductOptionType.SELECT, ProductOptionType.SIZE -> {
                    val dropdownWidget = DropdownWidget(requireContext())

                    dropdownWidget.setTitle(getOptionTitle(it))

                    val texts = it.choices.map { value -> value.text }
                    dropdownWidget.setMenuTitles(texts)

                    val selectedIndex = (selectedOption?.selections?.firstOrNull()?.selectionTitle?.let { selectionTitle ->
                        texts.indexOf(selectionTitle).let { index -> index.takeIf { index != -1 } }
                    } ?: 0)

                    dropdownWidget.setSelected(selectedIndex)

                    dropdownWidget.onMenuOpenedListener = EditFieldFocusedRef(presenter)
                    dropdownWidget.setSelectionListener(OptionChoiceSelectedHandler(this, it))
                    this.optionsLayout.addView(dropdownWidget)
                }
                ProductOptionType.RADIO, ProductOptionType.CHECKBOX -> {
                    val optionView = OrderItemOptionView(requireContext())
                    optionView.bindOption(it, selectedOption)
                    optionView.setSelectionCheckedListener(OptionValueChangedHandler(this))
                    optionViews[it.name] = optionView
                    this.optionsLayout.addView(optionView)
                }
                ProductOptionType.DATE -> {
                    val dropdownWidget = DropdownWidget(requireContext())
                    dropdownWidget.setTitle(getOptionTitle(it))

                    // A null or blank value starts the picker at the current date; otherwise the
                    // value is parsed as yyyy-MM-dd with Locale.US, and parse throws
                    // ParseException on any other format.
                    val selectedDate = selectedOption?.value
                    val formatter = AppFormatters.dateFormatter
                    val date = if (selectedDate.isNullOrBlank()) Date() else SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(selectedDate)

                    // Text is shown for any non-null value, so a blank string displays the current
                    // date formatted.
                    if (selectedDate != null) {
                        dropdownWidget.setError(null)
                        dropdownWidget.setText(formatter.formatDate(date))
                    }

                    // The listener gets the option, the initial date and the widget whose text it
                    // can update.
                    dropdownWidget.setOnClickListener(DatePickerClickListener(this, it, date, dropdownWidget))

                    this.optionsLayout.addView(dropdownWidget)
                    dropdownWidgets[it.name] = dropdownWidget
                }
                // Text fields show the option title as hint, start from the saved value and report
                // focus and edits through their own handlers.
                ProductOptionType.TEXTFIELD, ProductOptionType.TEXTAREA -> {
                    val textEditText = EditTextWidget(requireContext())
                    textEditText.hint = getOptionTitle(it)
                    textEditText.setText(selectedOption?.value)
                    textEditText.setValueChangeListener(OptionTextChangedHandler(textEditText, this, it))
                    textEditText.setOnEditorActionListener(KeyPressedHandler(this))
                    textEditText.setFocusGainListener(OptionFieldFocusedRef(presenter))
                    optionsLayout.addView(textEditText)
                    textFieldWidgets[it.name] = textEditText
                }
                else -> {}
            }
        }
    }

    /**
     * Marks a DATE dropdown or text option as not specified and scrolls to it. Names found in
     * neither map, such as RADIO, CHECKBOX, SELECT or SIZE options, get no error and no scroll.
     */
    override fun setDescription(optionName: String) {
        val view = if (dropdownWidgets.keys.contains(optionName)) {
            val view = dropdownWidgets[optionName]
            view?.setError(StringIds.order_item_option_not_specified)
            view
        } else if (textFieldWidgets.keys.contains(optionName)) {
            val view = textFieldWidgets[optionName]
            view?.setError(StringIds.order_item_option_not_specified)
            view
        } else {
            null
        }
        view?.let { view ->
            val bottom = view.bottom
            // View.bottom is measured from the widget's parent, optionsLayout, and the scroll is
            // applied to the card's scroll view.
            card.scrollView.scrollTo(0, bottom)
        }
    }

    /**
     * Sets the empty-name error on the custom item name widget.
     */
    override fun enableSave() {
        customItemNameWidget.setError(StringIds.error_custom_item_name_is_empty)
    }

    /**
     * Passes false to the card's progress visibility.
     */
    override fun showSavingProgress() {
        card.setProgressVisibility(false)
    }

    /**
     * Hides the editor toolbar, which makes isEditable false, then clears the name error, focus
     * and keyboard.
     */
    override fun showDiscardDialog() {
        card.hideEditorToolbar()
        customItemNameWidget.setError(null)
        clearFocus()
    }

    override fun refreshOptions() {
        orderItemProductView.setOnClickListener { presenter.onProductClick() }
    }

    override fun scrollToTop() {
        orderItemProductView.setOnClickListener(null)
        orderItemProductView.arrowView.hide()
    }

    /**
     * Shows the editor toolbar, which makes isEditable true.
     */
    override fun closeScreen() {
        card.showEditorToolbar()
    }

    /**
     * Called from onBecomeVisible in creation mode.
     */
    fun hideRemoveButton() = removeButton.hide()

    override fun showOptions() {
        // Passes the last-item removal error string resource to i_2.showMessage.
        i_2.showMessage(StringIds.order_items_last_item_removing_error)
    }

    /**
     * The card view is used as the view that performs the haptic feedback.
     */
    override fun onHaptic(type: HapticType) {
        Haptics.performHaptic(card, type)
    }
    // endregion

}
