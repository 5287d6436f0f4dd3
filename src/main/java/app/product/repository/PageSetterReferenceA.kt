package app.product.repository

import app.search.SearchObserver
import app.paging.Page

class PageSetterReferenceA(private val receiver: Any?) : (Page) -> Unit {
    /**
     * The receiver must be a SearchObserver, otherwise the cast throws; a null receiver also
     * fails.
     */
    override fun invoke(value: Page) {
        (receiver as SearchObserver<*>).subscribe(value)
    }
}
