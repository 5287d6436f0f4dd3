/*
 * Edits one wholesale price tier for a product: a quantity field, a price field, a card with an
 * editor toolbar, and a delete button. The fragment builds its own BulkPricePresenter, attaches to
 * it while visible and resets it when hidden. The presenter works through the WholesalePriceView
 * callbacks, reading the entered price, the quantity text, the tier position and the product id,
 * and writing field values, errors and toolbar visibility. Each callback's effect is in its body,
 * which can differ from what its name suggests. Back handling in initViews() either closes the
 * screen, defers to a cancel handler, or saves the tier.
 */
package com.ecwid.android.ui.product.pricing.wholesaleprices.price.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.WholesalePriceDetailsBinding
import app.dialog2.HapticType
import app.dialog2.Haptics.performHaptic
import app.editing.BulkPricePresenter
import app.editing.EditCancelHandler
import app.keyboard.KeyboardHelper
import app.account2.ResourceStrings
import app.orderformat.AppFormatters
import androidx.activity.result.i_2
import androidx.biometric.i0_2
import wholesale.ui.ClearWholesalePriceAction
import wholesale.ui.WholesaleBackPressedHandler
import wholesale.ui.WholesaleKeyHandler
import wholesale.ui.WholesalePriceView
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget
import com.ecwid.android.uikit.widgets.editwidgets.LongEditTextWidget
import com.myeshop.android.R
import kotlin.text.toLongOrNull

class WholesalePriceDetailsFragment : BaseViewBindingFragmentTemplate<WholesalePriceDetailsBinding>(),
    WholesalePriceView {

    companion object {
        // price position used when none was passed
        private const val DEFAULT_PRICE_POSITION = -1

        private const val ARG_PRICE_POSITION = "price_position"

        private const val ARG_PRODUCT_ID = "product_id"
    }

    private lateinit var card: CardWidget
    private lateinit var quantityField: LongEditTextWidget
    private lateinit var priceField: DecimalEditTextWidget
    private lateinit var deleteButton: ButtonWidget

    val presenter = BulkPricePresenter()

    /**
     * An empty price field reads as 0.0, so the presenter always receives a number.
     */
    override fun getPrice(): Double = priceField.value ?: 0.0

    override fun getIsEditable() = i0_2.p(requireContext())

    override fun onHaptic(hapticType: HapticType) {
        performHaptic(card, hapticType)
    }

    override fun setPrice(price: Double?) {
        priceField.applyValue(price)
    }

    override fun showPriceRange() {
        priceField.setError(ResourceStrings.getString(R.string.bulk_prices_too_big))
    }

    /**
     * Returns the tier position argument, or -1 when none was passed.
     */
    override fun getQuantity() = requireArguments().getInt(ARG_PRICE_POSITION, DEFAULT_PRICE_POSITION)

    override fun setPriceId(quantity: Long) {
        quantityField.applyValue(quantity)
    }

    override fun showNoPrices() {
        quantityField.setError(ResourceStrings.getString(R.string.bulk_prices_quantity_should_be_greater_than_one))
    }

    /**
     * Sets the quantity-already-exists error on the quantity field.
     */
    override fun hideProgress() {
        quantityField.setError(ResourceStrings.getString(R.string.bulk_prices_quantity_already_exists))
    }

    /**
     * Shows the card's editor toolbar; refresh() hides it again.
     */
    override fun showError() {
        card.showEditorToolbar()
    }

    override fun refresh() {
        card.hideEditorToolbar()
    }

    /**
     * Bundle.getLong without a default gives 0 when the product id argument is missing.
     */
    override val id: Long
        get() = requireArguments().getLong(ARG_PRODUCT_ID)

    override fun setPriceRange(min: Double, max: Double) {
        // The message is formatted with both bounds, min first and then max.
        priceField.setError(ResourceStrings.getFormattedString(R.string.bulk_prices_price_in_range_pattern, min, max))
    }

    fun showNetworkError() {
        i_2.showMessageText(ResourceStrings.getString(R.string.error_network_absent))
    }

    /**
     * Navigation is left to the presenter rather than done here.
     */
    fun closeScreen() {
        presenter.navigateBack()
    }

    /** Clears the field errors before the entered tier is checked again. */
    override fun dismiss() {
        // Passing null clears each field's error, so no message from an earlier check remains.
        quantityField.setError(null)
        priceField.setError(null)
    }

    override fun clearPrices() {
        // Only hides the keyboard and leaves both fields as they are.
        KeyboardHelper.hideKeyboardForFragment(this)
    }

    override fun onBecomeVisible() {
        presenter.attachView(this)
    }

    override fun onBecomeHidden() {
        // Reset rather than detached, so presenter state does not outlive the visible period.
        presenter.reset()
    }

    override fun initViews() {
        // Tracked before either branch, so each back press is counted even when the screen stays
        // open.
        presenter.tracker.trackBack()

        // Without a price position the screen just closes; otherwise the price is updated
        // unless the cancel handler takes care of it
        if (presenter.selectedIndex == DEFAULT_PRICE_POSITION) {
            closeScreen()
        } else if (!presenter.whenNotBusy(EditCancelHandler(presenter))) {
            presenter.updateBulkPrice()
        }
    }

    override fun initViews(binding: WholesalePriceDetailsBinding) {
        card = binding.card
        quantityField = binding.quantityField
        priceField = binding.priceField
        deleteButton = binding.deleteButton
    }

    override fun setupListeners(binding: WholesalePriceDetailsBinding) {
        card.apply {
            // Adds the saving menu together with its loading progress item.
            inflateNavigationMenu(
                R.menu.menu_value_saving, R.id.menu_progress_bar_loading
            )

            showEditorToolbar()

            // Cancel and done each get a handler that holds this fragment.
            setOnEditorCancelClickListener(ClearWholesalePriceAction(this@WholesalePriceDetailsFragment))

            setOnEditorDoneClickListener(WholesaleBackPressedHandler(this@WholesalePriceDetailsFragment))
        }

        // Deletion goes straight to the presenter without any confirmation in this fragment.
        deleteButton.setOnClickListener { presenter.deletePrice() }

        // The quantity field gets focus first because the tier is defined by its quantity.
        quantityField.showKeyboard()

        (listOf(priceField, quantityField)).forEach {
            // Each field gets its own WholesaleKeyHandler instance, so the keyboard action behaves
            // the same on both fields.
            it.setOnEditorActionListener(WholesaleKeyHandler(this))
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WholesalePriceDetailsBinding {
        return WholesalePriceDetailsBinding.inflate(inflater, container, false)
    }

    override fun setupData(savedInstanceState: Bundle?, binding: WholesalePriceDetailsBinding) {
        priceField.setHint(buildString {
            append(ResourceStrings.getString(R.string.bulk_prices_price))
            // The hint is the price label, then a space and the per-item pattern filled with the
            // currency from AppFormatters.euroFormatter.
            append(" ${ResourceStrings.getString(R.string.bulk_prices_price_per_item_pattern).format(AppFormatters.euroFormatter.getCurrency())}")
        })
    }

    /**
     * Parses the quantity text as a whole number, so "12" gives 12, while empty or non-integer
     * text such as "1.5" gives 0.
     */
    override fun getMinPrice() = quantityField.getText().toLongOrNull() ?: 0L
}
