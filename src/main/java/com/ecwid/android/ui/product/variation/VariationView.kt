/*
 * Shows one product variation as an editable form and reports the user's actions to a listener.
 * The init block inflates the layout, then looks up the child views, wires their listeners and
 * sets unit suffixes. bindVariation then fills each field, falling back to the product's own value
 * wherever the variation leaves one unset. Callers read the edited values back through the
 * read-only properties. Focus changes, the keyboard's Done action and image actions are passed
 * outward through the optional callbacks and onVariationOptionListener; each of these does nothing
 * while it is null.
 */
package com.ecwid.android.ui.product.variation

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.ecwid.android.ui.barcode.barcodescanner.view.BarCodeScannerActivity
import com.ecwid.android.ui.product.gallery.GalleryItem
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import com.ecwid.android.uikit.widgets.editwidgets.LongEditTextWidget
import com.myeshop.android.R
import com.myeshop.android.R.id as Id
import app.orderformat.PriceFormatter
import h4.KeyboardUtils
import app.product.model.Product
import mp.VariationOptionListener
import na.ImageLoading
import org.apache.commons.lang3.BooleanUtils
import org.apache.commons.lang3.StringUtils
import model.ProductVariation
import q3.AppSettings
import app.account2.ResourceStrings as ColorHolder
import com.myeshop.android.R.id as ViewIds

open class VariationView
constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    // Public and loaded at construction, but nothing in this class plays it; only
    // shakeWeightAnimation is started here.
    lateinit var shakeAnimation: Animation
    private lateinit var shakeWeightAnimation: Animation

    private lateinit var iconView: GalleryItem
    private lateinit var quantityView: LongEditTextWidget
    private lateinit var warningLimitView: LongEditTextWidget
    private lateinit var priceView: DecimalEditTextWidget
    private lateinit var compareToPriceView: DecimalEditTextWidget
    private lateinit var weightView: DecimalEditTextWidget
    private lateinit var shippingView: SwitchCompat
    private lateinit var skuView: EditTextWidget
    private lateinit var upcView: EditTextWidget
    private lateinit var scanBarcodeButtonWidget: ButtonWidget
    private lateinit var variationsTextView: TextView
    private lateinit var focusableView: View
    // Set by bindVariation; shakeShippingIfRequired reads it, so a weight click before the first
    // bind would throw UninitializedPropertyAccessException.
    lateinit var variation: ProductVariation

    // Receives commit, image and shipping events; every call goes through ?. so a missing listener
    // just drops the event.
    var onVariationOptionListener: VariationOptionListener? = null

    // Fired when any of the seven edit widgets gains focus.
    var onEditStart: (() -> Unit)? = null
    // Fired after onEditStart when the quantity field gains focus.
    var onQuantityFocusGain: (() -> Unit)? = null
    var onQuantityFocusLost: (() -> Unit)? = null

    // Must be initialized before setListeners() runs in init
    private val editorActionListener: ((Int?, KeyEvent?) -> Unit) = { actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Only IME_ACTION_DONE commits; Next and other actions, and the KeyEvent, are ignored.
            onVariationOptionListener?.commit()
        }
    }

    // The order matters: the layout must be inflated before findViews can find children, and the
    // views must be assigned before setListeners and setSuffixes use them.
    init {
        inflateLayout()
        findViews()
        setListeners()
        setSuffixes()
    }

    // Has no fallback to the product; the variation's compare-to price is shown as it is.
    private fun bindComparePrice(combination: ProductVariation) {
        compareToPriceView.updateValue(combination.getCompareToPrice())
    }

    // A pending or failed upload (progress non-null) takes precedence over a stored image, so the
    // loading icon is shown even if the variation already has one.
    private fun bindIcon(combination: ProductVariation, progress: ImageLoading?) {

        val image = combination.getImage()
        val isIconSet = image.hasImage()

        // The icon slot stays visible while an upload exists, even when the variation has no image
        // yet.
        val isIconVisible = isIconSet || progress != null

        iconView.setIconVisible(isIconVisible)
        iconView.reset()

        if (progress != null) {
            iconView.setIsLoaded(false)
            iconView.setLoadingIcon(progress.getIcon())
            // An upload that is no longer running but is still reported here is treated as failed,
            // so the retry state is shown.
            if (!progress.isInProgress()) iconView.showError()
        } else if (isIconSet) {
            // A stored image is shown as fully loaded, with progress reset to 0 so no progress
            // overlay is left over.
            iconView.setProgress(0f)
            iconView.setIsLoaded(true)
            iconView.setIcon(image.getSource())
        }

        // These click handlers are set again on every bind; each call replaces the previous one,
        // so they do not pile up.
        iconView.setOnClearClickListener { onClearIconClick(it) }
        iconView.setOnRetryClickListener { onRetryIconClick(it) }
    }

    // The icon is hidden in the view first, and then the listener is told to drop the image.
    private fun onClearIconClick(view: View?) {
        iconView.setIconVisible(false)
        iconView.reset()
        onVariationOptionListener?.onClearImage()
    }

    private fun onRetryIconClick(view: View?) {
        iconView.reset()
        onVariationOptionListener?.onRetryImage()
    }

    // Joins option names with ", " and puts no separator after the last one; options "Red" and "L"
    // give "Red, L". An empty option list leaves the text blank.
    private fun bindVariations(combination: ProductVariation) {
        variationsTextView.text = ""
        combination.getOptions().forEachIndexed { index, option ->
            variationsTextView.append(option.getName())
            if (index != combination.getOptions().lastIndex) {
                variationsTextView.append(", ")
            }
        }
    }

    private fun bindPrice(combination: ProductVariation, product: Product) {

        // The subscription hint is used only when subscriptions are enabled in the store settings
        // and the product is also a subscription; either one alone gives the plain price hint.
        val isSubscription = AppSettings.getStoreSettings().isSubscriptionsEnabled() && product.isSubscription()

        val hint =
            if (isSubscription) ColorHolder.getString(R.string.product_pricing_subscription_price)
            else ColorHolder.getString(R.string.product_price)

        priceView.setHint(hint)
        // A null variation price shows the product price instead.
        priceView.updateValue(combination.getPrice() ?: product.getPrice())
    }

    private fun bindShipping(combination: ProductVariation, product: Product) {
        val isShipping = combination.getShippingRequired() ?: product.isShippingRequired()
        // Setting isChecked fires onShippingChecked only when the state actually changes, so
        // rebinding can report onShippingChanged to the listener.
        shippingView.isChecked = isShipping
    }

    private fun bindSku(combination: ProductVariation, product: Product) {
        // A null, empty or blank variation SKU counts as unset, so the product SKU is shown.
        val sku = combination.getSku().takeIf { !it.isNullOrBlank() }
        skuView.setText(sku ?: product.getSku())
    }

    private fun bindQuantity(combination: ProductVariation, product: Product) {

        // The product's own stock applies when the variation has no SKU of its own
        val isPackageSku = StringUtils.equals(
            product.getSku(),
            combination.getSku()
        ) || StringUtils.isEmpty(combination.getSku())
        val variationQuantity = combination.getQuantity()
        val variationQuantityUnlimited = combination.getUnlimited()

        // Example: product SKU "A". If the variation's SKU is "A" or empty, the product quantity
        // is shown. If its SKU is "B" with quantity 5, then 5 is shown. If its SKU is "B" with
        // quantity null, the product quantity is used again.
        val quantity =
            if (isPackageSku || variationQuantity == null) product.getQuantity() else variationQuantity
        val quantityUnlimited =
            if (isPackageSku || variationQuantityUnlimited == null) product.isUnlimited() else variationQuantityUnlimited

        quantityView.updateValue(quantity)
        quantityView.setIsUnlimited(quantityUnlimited)
        // Called after both the value and the unlimited flag are set, so the widget's state
        // matches the pair.
        quantityView.refreshState()

        // When the variation has its own SKU, its own warning limit is used, with no fallback to
        // the product even if that limit is null.
        warningLimitView.updateValue(if (isPackageSku) product.getWarningLimit() else combination.getWarningLimit())
    }

    private fun bindUpc(combination: ProductVariation, product: Product) {
        val upcCodes = combination.getUpcCodes()
        // Only the first UPC is shown; with no codes, the text is cleared and the hint keeps
        // whatever it already held.
        if (upcCodes.isNotEmpty()) {
            upcView.setHint(upcCodes.first().getLabel())
            upcView.setText(upcCodes.first().getValue())
        } else {
            upcView.setText("")
        }
    }

    private fun bindWeight(combination: ProductVariation, product: Product) {
        val weight = combination.getWeight() ?: product.getWeight()
        weightView.updateValue(weight)

        // Weight can be edited only while shipping is required, using the same
        // variation-then-product fallback as bindShipping. The switch itself is not read here.
        setWeightEnabled(combination.getShippingRequired() ?: product.isShippingRequired())
    }

    // Needs inflateLayout to have run; each cast assumes the layout declares that widget type for
    // the id.
    private fun findViews() {
        iconView =
            findViewById(ViewIds.view_variation_details_gallery_item_icon) as GalleryItem
        priceView =
            findViewById(ViewIds.view_variation_details_edit_text_widget_price) as DecimalEditTextWidget
        quantityView =
            findViewById(ViewIds.view_variation_details_long_edit_text_quantity) as LongEditTextWidget
        warningLimitView =
            findViewById(ViewIds.view_variation_details_long_edit_text_warning_limit) as LongEditTextWidget
        shippingView =
            findViewById(ViewIds.view_variation_details_switch_widget_shipping) as SwitchCompat
        weightView =
            findViewById(ViewIds.view_variation_details_decimal_edit_text_widget_weight) as DecimalEditTextWidget
        variationsTextView =
            findViewById(ViewIds.view_variation_details_linearlayout_optionscontainer) as TextView
        focusableView =
            findViewById(ViewIds.view_variation_details_view_focusable)

        compareToPriceView =
            findViewById(ViewIds.view_variation_details_edit_text_widget_compare_to_price) as DecimalEditTextWidget

        upcView =
            findViewById(ViewIds.view_variation_details_edit_text_widget_upc) as EditTextWidget

        scanBarcodeButtonWidget =
                findViewById(ViewIds.view_variation_details_upc_button_widget_scan)

        skuView =
                findViewById(ViewIds.view_variation_details_edit_text_widget_sku)
    }

    private fun inflateLayout() {
        inflate(
            context,
            R.layout.view_variation_details,
            this
        )
        // The longer shake animation is exposed publicly; the short one shakes the shipping switch
        // when weight is clicked.
        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake)
        shakeWeightAnimation =
            AnimationUtils.loadAnimation(context, R.anim.shake_short)
    }

    private fun setListeners() {
        iconView.setOnClickListener { onIconClick(it) }
        // The add-image control is looked up only here and is not kept in a field.
        findViewById<View>(Id.add_image).setOnClickListener { onAddImageClick(it) }
        shippingView.setOnCheckedChangeListener { button, checked ->
            onShippingChecked(
                button,
                checked
            )
        }
        shippingView.setOnClickListener {
            onShippingClick(
                it
            )
        }
        // The weight field doubles as a hint trigger: clicking it shakes the shipping switch when
        // shipping is not enabled for the variation.
        weightView.setOnClickListener {
            onWeightClick(
                it
            )
        }

        skuView.setFocusGainListener { onEditStart?.invoke() }
        priceView.setFocusGainListener { onEditStart?.invoke() }
        // Quantity is the only field that also reports losing focus.
        quantityView.setFocusListeners(
            onGained = {
                onEditStart?.invoke()
                onQuantityFocusGain?.invoke()
            }, onLost = {
                onQuantityFocusLost?.invoke()
            }
        )
        warningLimitView.setFocusGainListener { onEditStart?.invoke() }
        weightView.setFocusGainListener { onEditStart?.invoke() }
        compareToPriceView.setFocusGainListener { onEditStart?.invoke() }
        upcView.setFocusGainListener { onEditStart?.invoke() }

        // The same Done handler is shared by all seven edit widgets, so Done in any field commits.
        skuView.setOnEditorActionListener(editorActionListener)
        priceView.setOnEditorActionListener(editorActionListener)
        quantityView.setOnEditorActionListener(editorActionListener)
        warningLimitView.setOnEditorActionListener(editorActionListener)
        weightView.setOnEditorActionListener(editorActionListener)
        compareToPriceView.setOnEditorActionListener(editorActionListener)
        upcView.setOnEditorActionListener(editorActionListener)

        scanBarcodeButtonWidget.setOnClickListener { onScanClick(it) }
    }

    private fun onIconClick(view: View) {
        notifyIconClick()
    }

    private fun onAddImageClick(view: View) {
        notifyAddImage()
    }

    private fun onShippingChecked(button: CompoundButton?, checked: Boolean) {
        onVariationOptionListener?.onShippingChanged()
    }

    private fun onShippingClick(view: View?) {
        // The switch toggles itself before this listener runs, so onShippingChecked already
        // reports onShippingChanged.
    }

    private fun onWeightClick(view: View?) {
        shakeShippingIfRequired()
    }

    private fun onScanClick(view: View?) {
        // Needs a view hosted with an Activity context; any other context makes this cast throw
        // ClassCastException.
        BarCodeScannerActivity.launchFromActivity(context as Activity)
    }

    // Unit and currency are read once at construction, so later changes in the formatter settings
    // do not reach an existing view.
    private fun setSuffixes() {
        weightView.setSuffix(PriceFormatter.getWeightUnit().getSuffix())
        priceView.setSuffix(PriceFormatter.getCurrency().getSymbol())
        compareToPriceView.setSuffix(PriceFormatter.getCurrency().getSymbol())
    }

    private fun setWeightEnabled(enabled: Boolean) {
        weightView.setEnabled(enabled)
    }

    private fun shakeShippingIfRequired() {
        // isNotTrue treats both null and false as not required. This reads the variation's own
        // flag, not the product fallback used by bindShipping.
        if (BooleanUtils.isNotTrue(variation.getShippingRequired())) {
            shippingView.startAnimation(shakeWeightAnimation)
        }
    }

    fun showSkuError(message: String) {
        skuView.setError(message)
    }

    // Hides the keyboard, then moves focus to a placeholder view, so that no edit field keeps
    // focus.
    fun focusView() {
        KeyboardUtils.hideKeyboard(this)
        focusableView.requestFocus()
    }

    // These properties read the widgets' current contents, so they return the user's edits rather
    // than the bound variation's values.
    val compareToPrice get() = compareToPriceView.value
    val price get() = priceView.value
    val quantity get() = quantityView.value
    val sku get() = skuView.text
    val upc get() = upcView.text
    val warningLimit get() = warningLimitView.value
    val weight get() = weightView.value

    // Clears only the price, compare-to price and SKU errors; the other fields' errors are left as
    // they are.
    fun clearErrors() {
        priceView.setError(null)
        compareToPriceView.setError(null)
        skuView.setError(null)
    }

    fun setProgress(progress: Float) {
        iconView.updateProgress(progress)
    }

    // Replaces the UPC text but leaves the hint from bindUpc in place.
    fun setUpc(barcode: String) {
        upcView.setText(barcode)
    }

    fun isShippingChecked() = shippingView.isChecked
    fun isQuantityUnlimited() = quantityView.isUnlimited

    protected fun notifyAddImage() {
        onVariationOptionListener?.onAddImage()
    }

    protected fun notifyIconClick() {
        onVariationOptionListener?.onImageClick()
    }

    // Stores the variation first so that later clicks can read it, then binds each field. Quantity
    // and shipping reads are independent of each other, but bindWeight depends on the same
    // shipping fallback.
    fun bindVariation(
        combination: ProductVariation,
        product: Product,
        progress: ImageLoading?
    ) {
        variation = combination
        bindVariations(combination)
        bindSku(combination, product)
        bindUpc(combination, product)
        bindPrice(combination, product)
        bindComparePrice(combination)
        bindQuantity(combination, product)
        bindShipping(combination, product)
        bindIcon(combination, progress)
        bindWeight(combination, product)

        // Ends with the placeholder view focused, so a rebind does not leave an edit field focused
        // or fire its focus-gain callbacks.
        focusableView.requestFocus()
    }

    fun showPriceError(message: String) {
        priceView.setError(message)
    }
}
