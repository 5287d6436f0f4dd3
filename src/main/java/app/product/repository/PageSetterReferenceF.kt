/*
 * Passes each Page of products directly to the SearchObserver's subscribe; the receiver is already
 * typed, so no cast is needed.
 */
package app.product.repository

import app.product.model.Product
import app.search.SearchObserver
import app.paging.Page

class PageSetterReferenceF(private val receiver: SearchObserver<Product>) : (Page<Product>) -> Unit {
    override fun invoke(value: Page<Product>) {
        receiver.subscribe(value)
    }
}
