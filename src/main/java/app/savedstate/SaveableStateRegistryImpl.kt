/*
 * Keeps restored values and registered providers in two insertion-ordered maps keyed by string,
 * and several providers may share a key. saveAll merges the unconsumed restored values with
 * current provider output. consumeRestored hands back one restored value per call, in list order.
 * Every non-null value that saveAll collects is checked with the validator passed in.
 */
package app.savedstate

import androidx.compose.ui.platform.i1_2

class SaveableStateRegistryImpl(
    restoredValues: LinkedHashMap<String, List<Any?>>?,
    canBeSavedCheck: i1_2
) : SaveableStateRegistry {
    private val validator: (Any?) -> Boolean = canBeSavedCheck
    private val restored: MutableMap<String, List<Any?>> =
        restoredValues?.toMutableMap() ?: LinkedHashMap()
    private val providers: MutableMap<String, MutableList<() -> Any?>> = LinkedHashMap()

    override fun canBeSaved(value: Any?): Boolean {
        return validator.invoke(value)
    }

    override fun registerProvider(
        key: String,
        valueProvider: () -> Any?
    ): SaveableStateRegistry.Registration {
        if (!key.isBlank()) {
            var list = providers.get(key)
            if (list == null) {
                list = mutableListOf(valueProvider)
                providers.put(key, list)
            } else {
                list.add(valueProvider)
            }

            return object : SaveableStateRegistry.Registration {

                override fun unregister() {
                    // The key is removed and put back only if providers remain, so a key with none
                    // left disappears from the map. Putting it back also moves the key to the end
                    // of the iteration order.
                    val list = providers.remove(key)
                    // Only one occurrence is removed, so a provider registered twice under a key
                    // needs two unregisters.
                    list?.remove(valueProvider)

                    if (list != null && !list.isEmpty()) {
                        providers.put(key, list)
                    }
                }
            }
        } else {
            throw IllegalArgumentException("Registered key is empty or blank")
        }
    }

    override fun saveAll(): Map<String, List<Any?>> {
        // Starts from a copy of the unconsumed restored values, so keys with no current provider
        // are carried into the result, and a provider's output replaces the restored entry for its
        // key.
        val savedMap = restored.toMutableMap()
        for ((key, valueProviders) in providers) {
            if (valueProviders.size == 1) {
                val savedValue = valueProviders.get(0).invoke()
                // A single provider returning null writes nothing, which leaves any restored entry
                // for that key in place.
                if (savedValue != null) {
                    check(canBeSaved(savedValue))
                    savedMap.put(key, arrayListOf(savedValue))
                }
                continue
            }

            // With two or more providers, nulls are kept so that each list position matches its
            // provider's registration order.
            val list = ArrayList<Any?>(valueProviders.size)
            for (valueProvider in valueProviders) {
                val value = valueProvider.invoke()
                if (value != null) {
                    check(canBeSaved(value))
                }
                list.add(value)
            }
            savedMap.put(key, list)
        }
        return savedMap
    }

    override fun consumeRestored(key: String): Any? {
        // Example: restored [a, b, c] yields a, then b, then c over three calls, with each call
        // storing the remaining tail. A fourth call finds no key and returns null.
        val list = restored.remove(key)

        val restoredValue =
            if (list != null && !list.isEmpty()) {
                if (list.size > 1) {
                    restored.put(key, list.subList(1, list.size))
                }

                list.get(0)
            } else {
                null
            }

        return restoredValue
    }
}
