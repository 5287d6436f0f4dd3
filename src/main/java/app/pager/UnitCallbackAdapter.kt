/*
 * Search listener that runs the same callback when a search starts and when it ends.
 */
package app.pager

import app.search.paging.SearchListener

internal class UnitCallbackAdapter(
    private val callback: () -> Unit,
) : SearchListener {

    override fun onStart() {
        callback.invoke()
    }

    override fun onEnd() {
        callback.invoke()
    }
}
