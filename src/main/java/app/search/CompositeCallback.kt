/*
 * Forwards search start and end to each listener the pager holds, then runs the pager's onClear if
 * it is set.
 */
package app.search

import app.search.paging.SearchListener

internal class CompositeCallback(
    private val owner: SearchPager<*, *>,
) : SearchListener {

    override fun onStart() {
        owner.listeners.forEach(SearchListener::onStart)
        owner.onClear?.invoke()
    }

    override fun onEnd() {
        owner.listeners.forEach(SearchListener::onEnd)
        owner.onClear?.invoke()
    }
}
