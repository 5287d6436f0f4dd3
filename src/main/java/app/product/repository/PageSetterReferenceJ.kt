/*
 * Forwards each Page of products to receiver.subscribe; the per-call cast means receiver has to be
 * a SearchObserver.
 */
package app.product.repository

import app.search.SearchObserver
import app.paging.Page
import app.product.model.Product

class PageSetterReferenceJ(private val receiver: Any?) : (Page<Product>) -> Unit {
    override fun invoke(value: Page<Product>) {
        (receiver as SearchObserver<Product>).subscribe(value)
    }
}
