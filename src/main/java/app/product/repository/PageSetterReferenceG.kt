/*
 * Forwards each Page of products to receiver.subscribe; receiver is cast on every call and must be
 * a SearchObserver.
 */
package app.product.repository

import app.search.SearchObserver
import app.paging.Page
import app.product.model.Product

class PageSetterReferenceG(private val receiver: Any?) : (Page<Product>) -> Unit {
    override fun invoke(value: Page<Product>) {
        (receiver as SearchObserver<Product>).subscribe(value)
    }
}
