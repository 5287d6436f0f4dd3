/*
 * Records a chosen option's title and price modifier; only the modifier type is non-null.
 */
package app.order5

import com.ecwid.android.data.products.objects.ProductOptionValue

data class OrderItemOptionSelectionInfo (
    val selectionTitle : String?,
    val selectionModifier : Double?,
    val selectionModifierType : ProductOptionValue.PriceModifierType
)
