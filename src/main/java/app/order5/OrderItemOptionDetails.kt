/*
 * Holds one option as set on an order line: its name, descriptor type, optional value and
 * selection, and a checked flag that defaults to false.
 */
package app.order5

import app.product.model.ItemDescriptor

data class OrderItemOptionDetails(
    val optionName: String,
    val optionType: ItemDescriptor,
    val optionValue: String? = null,
    val selectionInfo: OrderItemOptionSelectionInfo? = null,
    val isChecked:Boolean = false
)
