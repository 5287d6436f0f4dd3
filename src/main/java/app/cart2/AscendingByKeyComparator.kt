/*
 * Orders wholesale prices by ascending quantity, so the smallest quantity tier sorts first.
 */
package app.cart2

import app.product.model.WholesalePrice
import kotlin.comparisons.compareValues

class AscendingByKeyComparator<T> : Comparator<WholesalePrice> {
    override fun compare(a: WholesalePrice, b: WholesalePrice): Int {
        return compareValues(a.quantity, b.quantity)
    }
}
