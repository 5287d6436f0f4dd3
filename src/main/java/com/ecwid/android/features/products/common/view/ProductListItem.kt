/*
 * Renders one product row in a list. bind copies a Product into the name, image, price, stock and
 * variation views, and wires click and touch listeners that are handed this item. setDragMode
 * swaps the visibility of the selection checkbox and the drag handle, while productSelected keeps
 * the checkbox in step with its own flag. Callback properties such as onProductVariationsClick
 * must be assigned before bind, because bind captures their current values when it builds the
 * listeners. The in-cart quantity is set separately through setSelectedQuantity.
 */
package com.ecwid.android.features.products.common.view

import accessibility.setAccessibilityText
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import app.product.model.Product
import com.ecwid.android.general.base.views.HorizontalDivider
import app.resources2.ColorResources
import device.DeviceUtils
import app.account2.ResourceStrings as ResourceHelper
import app.dialog2.ImageLoader
import app.product.listeners.ProductClickDispatchListener
import app.product.listeners.ProductSelectionToggle
import app.product.listeners.ProductTouchListener
import org.koin.core.context.GlobalContext
import app.product4.ProductPriceUtils
import app.di11.LayoutIds
import app.di11.ViewIds
import app.product.repository.ProductsModel
import app.account.settings2.AccountSettings
import app.resources.PluralsResourceIds
import app.resources.StringIds
import views.clearImage
import views.findTypedChildViewById as findChildViewById
import views.setImageResource
import views.setVisible

class ProductListItem @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : LinearLayout(
	context, attrs, 0, 0
) {
	private val image: ImageView
	private val container: LinearLayout
	private val amountView: TextView
	private val disabledView: TextView
	private val priceView: TextView
	private val nameView: TextView

	val subproductsContainer: LinearLayout
	private val subproductsView: TextView
	private val variationImages: Array<ImageView>

	/**
	 * This is resolved from the Koin global container when the item is constructed, so Koin must
	 * be started before any item is created.
	 */
	private val appSettings = GlobalContext.get().get<AccountSettings>()
	val imageLoader = ImageLoader()

	/**
	 * bind assigns this, and it stays null until the first bind call.
	 */
	var product: Product? = null

	var onDragHandleTouchListener: (() -> Unit)? = null

	/**
	 * Whether the product's checkbox is checked
	 */
	var productSelected: Boolean = false
		set(selected) {
			field = selected
			// The checkbox is updated together with the field, so reading productSelected and
			// looking at the box give the same answer.
			checkBox.isChecked = selected
		}

	/**
	 * Sets the drag mode flag:
	 *  - if 'true' then the drag handle is shown instead of the checkbox
	 *  - if 'false', then the original checkbox will be displayed
	 */
	fun setDragMode(isDragModeEnabled: Boolean) {
		dragHandle.setVisible(isDragModeEnabled)
		checkBox.setVisible(!isDragModeEnabled)
	}

	private val dragHandle: ImageView
	val checkBox: AppCompatCheckBox
	var onProductClick: ((Product) -> Unit)? = null
	var onProductVariationsClick: ((Product) -> Unit)? = null

	private val quantityView: TextView
	var afterClickAction: (() -> Unit)? = null
	private val addIcon: ImageView

	fun setAddIconVisible(isVisible: Boolean) {
		addIcon.setVisible(isVisible)
	}

	/* Initialization ****************************************************************************/

	init {
		/* Load layout ***************************************************************************/

		val rootView = LayoutInflater
			.from(context)
			.inflate(LayoutIds.view_product_item, this, false)
		// The layout is inflated with attachToRoot set to false and then added explicitly, so the
		// inflated root itself is returned and can be searched for children.
		addView(rootView)

		/* Load views ****************************************************************************/

		rootView.requireChild<HorizontalDivider>(ViewIds.item_product_horizontal_divider)
		addIcon = rootView.requireChild(ViewIds.item_product_image_view_add)
		image = rootView.requireChild(ViewIds.item_product_image_view_icon)
		rootView.requireChild<LinearLayout>(ViewIds.item_product_info_end_container)
		rootView.requireChild<LinearLayout>(ViewIds.item_product_info_start_container)
		container = rootView.requireChild(ViewIds.item_product_linear_layout_container)
		subproductsContainer = rootView.requireChild(ViewIds.item_product_linear_layout_subproducts_container)
		amountView = rootView.requireChild(ViewIds.item_product_text_view_amount)
		disabledView = rootView.requireChild(ViewIds.item_product_text_view_disabled)
		nameView = rootView.requireChild(ViewIds.item_product_text_view_name)
		priceView = rootView.requireChild(ViewIds.item_product_text_view_price)
		quantityView = rootView.requireChild(ViewIds.item_product_text_view_product_quantity)
		subproductsView = rootView.requireChild(ViewIds.item_product_text_view_subproducts)
		val variationFirstImage: ImageView = rootView.requireChild(ViewIds.item_product_variation_first_image)
		val variationSecondImage: ImageView = rootView.requireChild(ViewIds.item_product_variation_second_image)
		val variationThirdImage: ImageView = rootView.requireChild(ViewIds.item_product_variation_third_image)
		dragHandle = rootView.requireChild(ViewIds.view_item_product_image_view_drag_handle)
		checkBox = rootView.requireChild(ViewIds.view_item_product_item_checkbox)
		// The array order decides which variation fills which slot: variation 0 goes to the first
		// image, and so on, for three slots in all.
		variationImages = arrayOf(variationFirstImage, variationSecondImage, variationThirdImage)
	}

	// Looks up a child view and fails with the resource name when it is missing
	private fun <T : View> View.requireChild(id: Int): T =
		findChildViewById(id, this)
			?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

	private fun setName(product: Product) {
		nameView.text = product.name
		nameView.setDimmed(product.isNew)
	}

	/* Public methods ****************************************************************************/

	fun bind(product: Product) {
		this.product = product

		setName(product)

		val selectedChoice = product.findSelectedChoice()
		// Only the first image URL of the selected choice is used. When there is no selected
		// choice or no URL, null is passed to the loader.
		val imageUrl = selectedChoice?.imageData?.getImageUrls()?.firstOrNull()
		imageLoader.displayImage(context, image, imageUrl)

		image.setDimmed(product.isNew)
		setPrice(product)

		disabledView.setVisible(!product.isNew)

		setAmount(product)
		setVariations(product)

		// Mark the currently selected product when not running on a tablet
		container.isSelected = !DeviceUtils.isTablet(context) && ProductsModel.selectedId == product.productId

		// Each bind replaces the listeners rather than adding to them, so a reused item never
		// keeps listeners that point at the previous product's handlers.
		dragHandle.setOnTouchListener(ProductTouchListener(this))

		container.setOnClickListener(ProductClickDispatchListener(
			0,
			this,
			ProductSelectionToggle(this)
		))

		// onProductVariationsClick is read at this moment, so assigning it after bind has no
		// effect until the next bind.
		subproductsContainer.setOnClickListener(ProductClickDispatchListener(
			0,
			this,
			onProductVariationsClick
		))
	}

	private fun setPrice(product: Product) {
		val isTaxIncluded = appSettings.taxSettings.pricesIncludeTax

		priceView.apply {
			// The row text shows a price range, while accessibility services get the single
			// formatted price.
			text = ProductPriceUtils.formatPriceWithRange(product, isTaxIncluded, true)
			setAccessibilityText(ProductPriceUtils.formatPrice(product, isTaxIncluded))
			setDimmed(product.isNew)
		}
	}

	private fun setVariations(product: Product) {
		val variations = product.productVariants

		// Visibility is set before the early return, so a product with no variations hides the
		// whole container.
		subproductsContainer.setVisible(variations.isNotEmpty())
		if (variations.isEmpty()) return

		val productAmountText = ResourceHelper.formatQuantity(
			pluralsResId = PluralsResourceIds.product_variations_amount_list,
			quantity = variations.size,
			countLabel = "amount"
		)
		subproductsView.text = productAmountText
		setVariationsImage(product)
	}

	private fun setVariationsImage(product: Product) {
		// All slots are cleared first, so images from a previously bound product do not stay in
		// slots that this product leaves unfilled.
		for (variationImage in variationImages) clearImage(variationImage)

		for ((i, variation) in product.productVariants.withIndex()) {
			// The loop stops after the third variation, because there are only three image slots.
			if (i == variationImages.size || i == product.productVariants.size) break

			val variationImageView = variationImages[i]

			// A variation with no image URL is skipped and its slot stays cleared. Later
			// variations keep their own index, so with variation 1 lacking an image, slot 1 stays
			// empty and slot 2 shows variation 2.
			val variationImage: String = variation.variationImage.lastUrl().takeUnless {
				it == null
			} ?: continue

			setImageResource(defaultResId = 0, imageView = variationImageView)
			imageLoader.displayImage(context, variationImageView, variationImage)
			variationImageView.setDimmed(true)
		}
	}

	fun setAmount(product: Product) {
		val productAmount = product.quantity

		// The branches are checked in order: isTaxable comes before any stock check, then a
		// quantity of zero or less, then limited stock. For example, a non-taxable product with
		// quantity 0 shows out of stock even if isQuantityLimited is true.
		val productAmountText = when {
			product.isTaxable -> ResourceHelper.getString(StringIds.product_availability_unlimited)
			productAmount <= 0 -> ResourceHelper.getString(StringIds.product_availability_out)
			product.isQuantityLimited() -> ResourceHelper.formatString(StringIds.product_availability_low_stock, productAmount)
			else -> ResourceHelper.formatString(StringIds.product_availability_in_stock, productAmount)
		}

		amountView.text = productAmountText

		// Set text color in accordance with amount
		val textColorId: Int = when {
			product.isTaxable -> ColorResources.color_system_label_medium_emphasis
			productAmount <= 0 -> ColorResources.color_system_red
			product.isQuantityLimited() -> ColorResources.color_system_orange
			else -> ColorResources.color_system_label_medium_emphasis
		}
		amountView.setTextColor(ResourceHelper.getColor(textColorId))

		amountView.setDimmed(product.isNew)
	}

	fun setSelectedQuantity(quantity: Long?) {
		// Both null and 0 hide the view, yet the text is still assigned. The accessibility label
		// below is null in those same two cases.
		val hasQuantity = quantity != null && quantity != 0L
		val quantityText = ResourceHelper.getString(StringIds.order_item_count_pattern).format(quantity.toString())

		val accessibilityText = quantity?.takeIf { it != 0L }?.let {
			ResourceHelper.formatNamedString(StringIds.shopping_cart_quantity_accessibility_label, "count" to it.toString())
		}
		quantityView.apply {
			setVisible(hasQuantity)
			text = quantityText
			setAccessibilityText(accessibilityText)
		}
	}

	companion object {
		const val defaultIndex = 0

		private const val NORMAL_ALPHA = 1.0f
		private const val DIMMED_ALPHA = 0.5f

		/**
		 * Maps the flag to one of the two alpha values: true sets NORMAL_ALPHA (1.0) and false
		 * sets DIMMED_ALPHA (0.5).
		 */
		fun View.setDimmed(shouldBeDimmed: Boolean) {
			if (shouldBeDimmed) alpha = NORMAL_ALPHA
			else if (!shouldBeDimmed) alpha = DIMMED_ALPHA
		}
	}
}
