package app.product.repository

import app.search.SearchObserver
import app.paging.Page

class PageSetterReferenceC(private val receiver: Any?) : (Page) -> Unit {
    /**
     * The cast requires a non-null SearchObserver receiver; any other value throws here.
     */
    override fun invoke(value: Page) {
        (receiver as SearchObserver<*>).subscribe(value)
    }
}
