package com.ecwid.android.features.order.pelnero.orderitem.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.order5.OrderItemOption
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.data.products.objects.ProductOptionValue

/**
 * A RADIO or CHECKBOX option of the order item screen: a header with the option's name and one
 * checkable row per choice. Each check or uncheck is passed on with the option and the choice.
 */
class OrderItemOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val headerView = TextView(context)
    private val selectionsLayout = LinearLayout(context)
    private var selectionCheckedListener: ((ProductOption, ProductOptionValue, Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        selectionsLayout.orientation = VERTICAL
        addView(headerView)
        addView(selectionsLayout)
    }

    fun setSelectionCheckedListener(listener: (ProductOption, ProductOptionValue, Boolean) -> Unit) {
        selectionCheckedListener = listener
    }

    /**
     * Rebuilds the rows. A choice is checked when the item's option selects it by title (or, with
     * no selections, holds it as its value). The last row has no divider.
     */
    fun bindOption(option: ProductOption, orderOption: OrderItemOption?) {
        headerView.text = option.name
        selectionsLayout.removeAllViews()
        val selectedTitles = orderOption?.selections?.mapNotNull { it.selectionTitle }
            ?: listOfNotNull(orderOption?.value)
        option.choices.forEachIndexed { index, choice ->
            val row = OrderItemOptionSelectionView(context)
            row.bind(choice, choice.text in selectedTitles, index < option.choices.lastIndex)
            row.selectionCheckedListener = { isChecked ->
                selectionCheckedListener?.invoke(option, choice, isChecked)
            }
            selectionsLayout.addView(row)
        }
    }
}
