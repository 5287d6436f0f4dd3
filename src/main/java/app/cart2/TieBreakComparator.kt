/*
 * Orders wholesale prices by quantity through the primary comparator and, for equal quantities,
 * puts the higher price first.
 */
package app.cart2

import app.product.model.WholesalePrice
import kotlin.comparisons.compareValues

class TieBreakComparator<T>(private val primary: AscendingByKeyComparator<T>) : Comparator<WholesalePrice> {
    override fun compare(a: WholesalePrice, b: WholesalePrice): Int {
        val result = primary.compare(a, b)
        return if (result == 0) {
            compareValues(b.price, a.price)
        } else result
    }
}
