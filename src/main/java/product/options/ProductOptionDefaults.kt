/*
 * Groups product option types into categories and holds the display defaults that option editors
 * share: highlight colors, price suffixes and signs.
 */
package product.options

import app.account2.ResourceStrings
import app.orderformat.AppFormatters
import app.product.model.ProductOptionType
import com.myeshop.android.R

object ProductOptionDefaults {
    val choiceTypes = listOf(ProductOptionType.SIZE, ProductOptionType.RADIO, ProductOptionType.SELECT)
    val highlightColors = listOf(R.color.bluish, R.color.bluish)
    val checkboxTypes = listOf(ProductOptionType.CHECKBOX)
    val textInputTypes = listOf(ProductOptionType.TEXTFIELD, ProductOptionType.TEXTAREA)
    val fileTypes = listOf(ProductOptionType.FILES)
    val dateTypes = listOf(ProductOptionType.DATE)
    /**
     * Pairs the euro formatter's currency symbol with a percent sign.
     */
    val suffixes = listOf(AppFormatters.euroFormatter.currencySymbol(), "%")
    val signs = listOf("+", "—")
    
    fun defaultColors(): ArrayList<Int> {
        // Adds one high-emphasis label color per highlightColors entry, which gives two here. Only
        // the count of that list is used, not its color values.
        val list = ArrayList<Int>(highlightColors.size)
        highlightColors.forEach {
            list.add(ResourceStrings.getColor(R.color.color_system_label_high_emphasis))
        }
        return list
    }
}
