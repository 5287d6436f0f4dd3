/*
 * Collects presenters by key and forwards them in bulk to ResultStore. put replaces any earlier
 * presenter for the same key, deliverAll hands each one over, and clearAll detaches each key's
 * presenter there while keeping this map unchanged.
 */
package app.navigation2

import androidx.collection.ArrayMap
import app.async2.NavigationPresenter

class ResultBatch {
    val callbacks = ArrayMap<String, NavigationPresenter>()

    fun put(key: String, i: NavigationPresenter) {
        callbacks[key] = i
    }

    fun clearAll() {
        callbacks.forEach {
            ResultStore.clear(it.key)
        }
    }

    fun deliverAll() {
        callbacks.forEach {
            ResultStore.deliver(it.key, it.value)
        }
    }
}
