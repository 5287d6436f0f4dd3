/*
 * Effect result whose disposal unregisters the provider registration it wraps.
 */
package app.savedstate

import app.state.runtime.EffectResult

class RegistryEntry(
    private val registration: SaveableStateRegistry.Registration
) : EffectResult {

    override fun dispose() {
        registration.unregister()
    }
}
