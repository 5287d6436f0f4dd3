/*
 * Attributes for which isUpc or isBrand holds sort first, because false precedes true.
 */
package productdetails2

import app.product.model.ProductAttribute

class AvailabilityComparator : Comparator<ProductAttribute> {
    override fun compare(a: ProductAttribute, b: ProductAttribute): Int {
        return compareValues(!(a.isUpc() || a.isBrand()), !(b.isUpc() || b.isBrand()))
    }
}
