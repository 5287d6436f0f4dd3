/*
 * Callback through which a loader hands back a loaded page.
 */
package app.search

import app.paging.Page

interface SearchObserver<T> {

    fun subscribe(
        page: Page<T>,
    )
}
