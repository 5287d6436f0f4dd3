package app.cardpager

import java.util.LinkedHashMap

class ScopedRegistry(callback: PagerScopeCallback) {
    val callback: ScopeCallback = callback
    /**
     * LinkedHashMap keeps entries in the order they were first inserted.
     */
    val entries: LinkedHashMap<Any, Any> = LinkedHashMap()

    interface ScopeCallback
}
