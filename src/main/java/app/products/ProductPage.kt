/*
 * Holds one page of products with its paging position and total.
 */
package app.products

import app.product.model.Product
import pagination.Pageable

class ProductPage(
    override val offset: Int,
    override val pageSize: Int,
    override val totalCount: Int,
    items: List<Product>
) : Pageable {

    val items: List<Product> = items

    /**
     * Emptiness follows totalCount, not items, so a page built with totalCount 0 reports empty
     * even when items were passed.
     */
    override val isEmpty: Boolean get() = totalCount == 0
}
