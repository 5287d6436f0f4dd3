/*
 * Sorts product variations by orderInList in descending order.
 */
package app.product.model

import model.ProductVariation

class ReloadCallback<T> : Comparator<ProductVariation> {
    override fun compare(lhs: ProductVariation, rhs: ProductVariation): Int {
        // Comparing rhs to lhs reverses the natural order, so orderInList 5 sorts before 2.
        return rhs.orderInList.compareTo(lhs.orderInList)
    }

}
