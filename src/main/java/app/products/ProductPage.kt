package app.products

import app.product.model.Product
import pagination.Pageable

class ProductPage(
    private val page: Int,
    private val totalCount: Int,
    private val pageSize: Int,
    items: ArrayList<Product>
) : Pageable {

    val items: List<Product> = items

    override fun getPage(): Int = page

    override fun getPageSize(): Int = pageSize

    override fun getTotalCount(): Int = totalCount

    /**
     * Emptiness follows totalCount, not items, so a page past the end with no items is not empty.
     */
    override fun isEmpty(): Boolean = totalCount == 0
}
