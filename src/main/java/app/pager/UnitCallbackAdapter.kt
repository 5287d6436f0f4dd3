package app.pager

import app.search.events.SearchListener

/**
 * Runs the same callback when a search starts and when it finishes.
 */
internal class UnitCallbackAdapter(
    private val callback: () -> Unit,
) : SearchListener {

    override fun onSearchStarted() {
        callback.invoke()
    }

    override fun onSearchFinished() {
        callback.invoke()
    }
}
