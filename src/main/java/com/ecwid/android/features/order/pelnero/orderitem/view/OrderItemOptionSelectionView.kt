package com.ecwid.android.features.order.pelnero.orderitem.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import app.orderformat.AppFormatters
import app.orderitem.ui.CheckedChangeListener
import com.ecwid.android.data.products.objects.ProductOptionValue
import views.ViewUtils

/**
 * One choice of an order item option: a check box with the choice's text, its price modifier and
 * a divider below. Checking or unchecking passes the new state to selectionCheckedListener.
 */
class OrderItemOptionSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    @JvmField
    var selectionCheckedListener: ((Boolean) -> Unit)? = null

    private val checkBox = CheckBox(context)
    private val nameView = TextView(context)
    private val priceModifierView = TextView(context)
    private val divider = View(context)

    init {
        orientation = VERTICAL
        val row = LinearLayout(context).apply {
            orientation = HORIZONTAL
            addView(checkBox)
            addView(nameView, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(priceModifierView)
        }
        addView(row)
        addView(divider, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
    }

    /**
     * The checked state is set before the listener is attached, so binding reports nothing. A
     * zero price modifier is not shown.
     */
    fun bind(choice: ProductOptionValue, isChecked: Boolean, showDivider: Boolean) {
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = isChecked
        nameView.text = choice.text
        val modifier = choice.priceModifier
        priceModifierView.text = when {
            modifier == 0.0 -> null
            choice.priceModifierType.isPercent -> "$modifier%"
            else -> AppFormatters.euroFormatter.apply(modifier)
        }
        ViewUtils.setVisible(divider, showDivider)
        checkBox.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
    }
}
