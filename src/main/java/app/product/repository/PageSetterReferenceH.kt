/*
 * Sends each Page of products to subscribe on receiver, which every call casts and which must be a
 * SearchObserver.
 */
package app.product.repository

import app.search.SearchObserver
import app.paging.Page
import app.product.model.Product

class PageSetterReferenceH(private val receiver: Any?) : (Page<Product>) -> Unit {
    override fun invoke(value: Page<Product>) {
        (receiver as SearchObserver<Product>).subscribe(value)
    }
}
