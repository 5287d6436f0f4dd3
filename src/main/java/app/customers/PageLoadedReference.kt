/*
 * Hands each loaded page to the wrapped DataSource through its subscribe method.
 */
package app.customers

import app.paging.Page
import app.search.paging.DataSource

class PageLoadedReference<T>(
    private val dataSource: DataSource<T>
) : (Page<T>) -> Unit {

    override fun invoke(
        page: Page<T>
    ) {
        dataSource.subscribe(page)
    }
}
