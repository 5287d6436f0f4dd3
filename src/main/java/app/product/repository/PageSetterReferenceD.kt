/*
 * Hands each Page of products to receiver.subscribe; every call casts receiver, so a
 * non-SearchObserver receiver fails there.
 */
package app.product.repository

import app.search.SearchObserver
import app.paging.Page
import app.product.model.Product

class PageSetterReferenceD(private val receiver: Any?) : (Page<Product>) -> Unit {
    override fun invoke(value: Page<Product>) {
        (receiver as SearchObserver<Product>).subscribe(value)
    }
}
