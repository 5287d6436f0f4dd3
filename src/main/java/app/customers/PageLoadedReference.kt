package app.customers

import pagination.DataSource
import pagination.Page

/**
 * Forwards each loaded page to dataSource as it arrives.
 */
class PageLoadedReference(
    private val dataSource: DataSource
) : (Page) -> Unit {

    override fun invoke(
        page: Page
    ) {
        dataSource.setLoadedPage(page)
    }
}
