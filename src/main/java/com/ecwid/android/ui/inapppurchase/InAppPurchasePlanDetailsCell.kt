/*
 * A framed cell that shows a title, a value and an optional info icon, inflated from
 * view_plan_details_cell and set up from XML attributes. Construction inflates the layout, looks
 * up the three child views, reads the styleable attributes when an AttributeSet is given, and only
 * then hooks the icon click. That order matters because the lateinit views must exist before any
 * attribute or listener touches them. The icon click forwards to a listener field that
 * setOnInfoIconClick can swap later without registering a new listener.
 */
package com.ecwid.android.ui.inapppurchase

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import views.setVisibleElseGone
import com.myeshop.android.R
import app.account2.ResourceStrings as ColorHolder
import app.resources2.StyleableIds as StyleableAttributes
import app.resources2.ViewIds

class InAppPurchasePlanDetailsCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned by initViews during init; reading any of these three before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleTextView: TextView
    private lateinit var valueTextView: TextView
    private lateinit var infoIconImage: ImageView

    /**
     * Read only when the icon is clicked, so replacing it needs no new OnClickListener; while
     * null, clicks do nothing.
     */
    private var infoIconClickListener: (() -> Unit)? = null

    init {
        inflateLayout(context)
        initViews()

        if (attrs != null) {
            // Values come from the XML attributes and defStyleAttr, with no default style resource
            // (0); without attrs the views keep their layout defaults.
            val typedArray = context.obtainStyledAttributes(
                attrs,
                StyleableAttributes.InAppPurchasePlanDetailsCell,
                defStyleAttr,
                0
            )
            bindAttributes(typedArray)
            // The TypedArray must not be read after this call.
            typedArray.recycle()
        }
        setupInfoIconClick()
    }

    private fun initViews() {
        titleTextView = findViewById(ViewIds.view_in_app_purchase_plan_details_title)
        valueTextView = findViewById(ViewIds.view_in_app_purchase_plan_details_value)
        infoIconImage = findViewById(ViewIds.view_in_app_purchase_plan_details_info_icon)
    }

    /**
     * index is the number the emphasis attribute stores, not the enum ordinal.
     */
    enum class CellEmphasis(private val index: Int) {
        NORMAL(1),
        WARNING(2);

        companion object {
            private val defaultImportance: CellEmphasis = NORMAL
            private const val defaultIndex = 1

            fun fromAttributes(attributes: TypedArray): CellEmphasis {
                // Styleable index 2 holds the emphasis value
                val index = attributes.getInt(2, defaultIndex)
                return byIndex(index)
            }

            /**
             * Unknown numbers fall back to NORMAL: 2 gives WARNING, 7 gives NORMAL, and an absent
             * attribute reads as 1, which is also NORMAL.
             */
            private fun byIndex(index: Int): CellEmphasis =
                values().firstOrNull { it.index == index } ?: defaultImportance
        }
    }

    /**
     * Maps the emphasis to a colour resource and resolves it through ColorHolder.getColor into the
     * colour int that setTextColor needs.
     */
    private fun resolveEmphasisColor(attributes: TypedArray): Int {
        val colorRes = when (CellEmphasis.fromAttributes(attributes)) {
            CellEmphasis.NORMAL -> R.color.color_system_label_high_emphasis
            CellEmphasis.WARNING -> R.color.color_system_label_error
        }
        return ColorHolder.getColor(colorRes)
    }

    private fun inflateLayout(context: Context) {
        // Attaches the inflated layout to this cell, so the lookups in initViews find its
        // children.
        inflate(context, R.layout.view_plan_details_cell, this)
    }

    private fun setupInfoIconClick() {
        infoIconImage.setOnClickListener {
            infoIconClickListener?.invoke()
        }
    }

    // Styleable indices: 0 show info icon, 1 title, 3 value
    private fun bindAttributes(attributes: TypedArray) {
        titleTextView.text = attributes.getString(1)
        valueTextView.text = attributes.getString(3)

        val emphasisColor = resolveEmphasisColor(attributes)
        valueTextView.setTextColor(
            emphasisColor
        )

        // False when the attribute is absent; a later setOnInfoIconClick call overrides this
        // value.
        val showInfoIcon = attributes.getBoolean(0, false)
        infoIconImage.setVisibleElseGone(showInfoIcon)
    }

    /** The text of the cell's value view; its setter is named apart from setValue(String?) for the JVM. */
    var value: String
        get() = valueTextView.text.toString()
        @JvmName("setValueText")
        set(text) {
            valueTextView.text = text
        }

    fun setOnInfoIconClick(clickListener: (() -> Unit)?) {
        infoIconClickListener = clickListener
        // The icon is shown only while a listener is set, whatever the XML attribute said.
        infoIconImage.setVisibleElseGone(clickListener != null)
    }

    /**
     * Unlike the value property, this accepts null.
     */
    fun setValue(value: String?) {
        valueTextView.text = value
    }
}
