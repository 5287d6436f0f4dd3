/*
 * Inflates the product details header layout into this ConstraintLayout and provides setters that
 * push the product name, the formatted SKU, the subtitle and the ribbon state into its child
 * views. All four text children are looked up once in the constructor, so a layout that lacks any
 * of them fails when the view is built rather than on first use. Ribbon color and visibility are
 * handed on to the nested RibbonTextView.
 */
package com.ecwid.android.features.products.common.ribbon

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import app.account2.ResourceStrings as ResourceHelper
import app.di11.LayoutIds
import app.di11.ViewIds
import app.language.RibbonColor
import app.resources.StringIds
import views.findTypedChildViewById as findChildViewById
import views.setVisible

/**
 * Header of the product details screen: product name, ribbon, subtitle and SKU.
 */
class ProductDetailsHeaderView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
	private val productNameView: TextView
	private val subtitleView: TextView
	private val ribbonView: RibbonTextView
	private val skuView: TextView

	init {
		LayoutInflater.from(context).inflate(LayoutIds.view_product_details_header_view, this)
		// The barrier is only checked for presence and is not stored, so the view fails when it is
		// built if the layout loses this constraint helper.
		requireChild<Barrier>(ViewIds.fragment_product_details_second_line_bottom_barrier)
		ribbonView = requireChild(ViewIds.fragment_product_details_second_line_ribbon_text)
		subtitleView = requireChild(ViewIds.fragment_product_details_second_line_subtitle)
		productNameView = requireChild(ViewIds.fragment_product_details_text_widget_product_name)
		skuView = requireChild(ViewIds.fragment_product_details_text_widget_product_sku)
	}

	// Looks up a child view and fails with the resource name when it is missing
	private fun <T : View> View.requireChild(id: Int): T =
		findChildViewById(id, this)
			?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

	/* Public API ********************************************************************************/

	var productName: CharSequence
		get() = productNameView.text
		set(productName) {
			productNameView.text = productName
		}

	fun setProductSku(productSku: String) {
		// The raw SKU is always placed inside a localized pattern, so the view never shows the
		// bare code on its own.
		val text = ResourceHelper.formatString(StringIds.order_product_sku_pattern, productSku)
		skuView.text = text
	}

	fun setProductSubtitle(subtitle: String?) {
		subtitleView.text = subtitle
		// A null, empty or whitespace-only subtitle hides the view. The text is still assigned
		// first, so the view holds whatever was passed.
		val subtitleVisible = !subtitle.isNullOrBlank()
		subtitleView.setVisible(subtitleVisible)
	}

	fun setRibbonColor(ribbonColor: RibbonColor?) {
		// A null color leaves the previous ribbon color in place rather than resetting it. The
		// ribbon starts with the default color set by RibbonTextView.
		if (ribbonColor != null) {
			ribbonView.setRibbonColor(ribbonColor)
		}
	}

	fun setRibbonText(ribbonText: String?) {
		ribbonView.text = ribbonText
	}

	fun setRibbonVisibility(visible: Boolean) {
		ribbonView.setVisible(visible)
	}

}
