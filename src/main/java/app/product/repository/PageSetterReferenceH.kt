package app.product.repository

import app.search.SearchObserver
import app.paging.Page

class PageSetterReferenceH(private val receiver: Any?) : (Page) -> Unit {
    /**
     * The receiver must be a non-null SearchObserver; anything else makes this cast throw.
     */
    override fun invoke(value: Page) {
        (receiver as SearchObserver<*>).subscribe(value)
    }
}
