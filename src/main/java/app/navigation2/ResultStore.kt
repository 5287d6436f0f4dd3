/*
 * Process-wide registry of one Router per string key, created lazily on first lookup. Navigation
 * requests queued in a router's state.pending wait until deliver attaches a presenter, which
 * replays them in queue order and then empties the queue. clear only detaches the presenter.
 */
package app.navigation2

import app.async2.NavigationPresenter
import app.async2.Router
import router.RouterHolder
import kotlin.jvm.JvmStatic

object ResultStore {
    val entries = HashMap<String, RouterHolder<Router>>()

    fun getEntry(key: String) : RouterHolder<Router> {
        // Every lookup, including clear, creates a missing entry, and nothing ever removes entries
        // from the map.
        return entries.getOrPut(key) { RouterHolder(Router()) }
    }

    @JvmStatic
    fun getState(key: String) = getEntry(key).router

    @JvmStatic
    fun clear(key: String) {
        getEntry(key).router.apply {
            state.presenter = null
        }
    }

    @JvmStatic
    fun deliver(key: String, presenter: NavigationPresenter) {
        getEntry(key).router.apply {
             state.apply {
                this.presenter = presenter
                pending.forEach { destinations ->
                    presenter.navigate(destinations)
                }
                pending.clear()
            }
        }
    }
}
