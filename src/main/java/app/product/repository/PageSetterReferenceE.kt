package app.product.repository

import app.search.SearchObserver
import app.paging.Page

class PageSetterReferenceE(private val receiver: Any?) : (Page) -> Unit {
    /**
     * The receiver must be a non-null SearchObserver; any other value makes the cast throw.
     */
    override fun invoke(value: Page) {
        (receiver as SearchObserver<*>).subscribe(value)
    }
}
