package app.product.repository

import app.search.SearchObserver
import app.paging.Page

class PageSetterReferenceB(private val receiver: Any?) : (Page) -> Unit {
    /**
     * The receiver must be a non-null SearchObserver, or this cast throws at runtime.
     */
    override fun invoke(value: Page) {
        (receiver as SearchObserver<*>).subscribe(value)
    }
}
