/*
 * Draws a ribbon label whose text child and tail child share one background color. The label text
 * color switches between the on-light and on-dark label colors according to how light that
 * background is. The constructor reads android:text from the XML attributes and applies the
 * default ribbon color, so the view is styled before any setter is called.
 */
package com.ecwid.android.features.products.common.ribbon

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import colors.isLight
import app.resources2.ColorResources
import app.di11.LayoutIds
import app.di11.StyleableIds
import app.di11.ViewIds
import app.language.RibbonColor
import app.async.AppResources
import views.findTypedChildViewById as findChildViewById

class RibbonTextView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
	private val textView: TextView
	private val tailView: ImageView

	private val colorResolver = AppResources(context)
	/**
	 * These are color resource IDs, not color values. They are turned into colors through
	 * colorResolver in setRibbonColor.
	 */
	private val colorOnDark = ColorResources.color_system_on_dark_label_high_emphasis
	private val colorOnLight = ColorResources.color_system_on_light_label_high_emphasis

	var text: CharSequence?
		get() = textView.text
		set(value) {
			textView.text = value
		}

	init {
		LayoutInflater.from(context).inflate(LayoutIds.view_ribbon_text, this)
		tailView = requireChild(ViewIds.view_ribbon_text_ribbon_tail)
		textView = requireChild(ViewIds.view_ribbon_text_ribbon_text)

		val attributes = context.obtainStyledAttributes(
			attrs,
			StyleableIds.RibbonTextView,
			0,
			0
		)

		// Restore the text attribute
		text = attributes.getText(StyleableIds.RibbonTextView_android_text)

		// Set the initial ribbon color
		setRibbonColor(RibbonColor.defaultColor)

		// This returns the typed array, and it must stay after the text read above, which uses it.
		attributes.recycle()
	}

	// Looks up a child view and fails with the resource name when it is missing
	private fun <T : View> View.requireChild(id: Int): T =
		findChildViewById(id, this)
			?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

	fun setRibbonColor(ribbonColor: RibbonColor) {
		val colorValue = ribbonColor.resolveColor(colorResolver)

		// The text and the tail get the same color, so the ribbon appears as one shape.
		textView.setBackgroundColor(colorValue)
		tailView.setBackgroundColor(colorValue)

		// A light background gets the on-light label color and a dark background gets the on-dark
		// one, so the text keeps contrast with whatever ribbon color is chosen.
		val textColor = if (ribbonColor.resolveColor(colorResolver).isLight())
			colorOnLight
		else
			colorOnDark

		textView.setTextColor(colorResolver.getColor(textColor))
	}

}
