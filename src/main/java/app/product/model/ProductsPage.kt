/*
 * Wraps one page of products as a paging Page.
 */
package app.product.model

import app.paging.Page

data class ProductsPage(
    override val offset: Int,
    override val pageSize: Int,
    val products: List<Product>
) : Page<Product> {
    override fun getData(): List<Product> = products

    override fun size() = products.size

    /**
     * A page is last only when it holds fewer items than pageSize. For example, 20 of 20 is not
     * last, but 7 of 20 is.
     */
    override fun isLast() = size() < pageSize
}
