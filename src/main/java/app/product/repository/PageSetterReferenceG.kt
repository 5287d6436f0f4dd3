package app.product.repository

import app.search.SearchObserver
import app.paging.Page

class PageSetterReferenceG(private val receiver: Any?) : (Page) -> Unit {
    /**
     * The cast requires a non-null SearchObserver receiver, or it throws at runtime.
     */
    override fun invoke(value: Page) {
        (receiver as SearchObserver<*>).subscribe(value)
    }
}
