/*
 * Orders option values by ascending price modifier, letting choice lists be sorted by price.
 */
package products.options

import com.ecwid.android.data.products.objects.ProductOptionValue

class PriceModifierComparator<T> : Comparator<ProductOptionValue> {
    override fun compare(item: ProductOptionValue, otherItem: ProductOptionValue) =
        compareValues(item.priceModifier, otherItem.priceModifier)
}
