/*
 * Produces the value to save by running the saver currently held in the state holder on the stored
 * value. The scope it passes defers its saveability check to the registry.
 */
package app.savedstate

import app.state.runtime.MutableState

class StateValueProvider(
    private val stateHolder: MutableState<out Saver<Any?, Any>>,
    private val value: Any?,
    private val registry: SaveableStateRegistry
) : Function0<Any?> {

    override fun invoke(): Any? {
        return stateHolder.value.save(object : SaveScope {
            override fun canBeSaved(value: Any): Boolean {
                return registry.canBeSaved(value)
            }
        }, value)
    }
}
