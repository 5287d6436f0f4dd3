/*
 * Effect body that registers a value provider under a key with a SaveableStateRegistry and returns
 * an entry whose disposal unregisters it. Before registering, it computes the value once through
 * StateValueProvider, using the saver currently in the state holder. If the registry cannot save
 * that value, it throws IllegalArgumentException, with a message chosen by whether the value is a
 * policy-bearing state.
 */
package app.savedstate

import app.state.runtime.EffectResult
import app.state.runtime.EffectScope
import app.state.runtime.MutableState
import app.state.runtime.NeverEqualPolicy
import app.state.runtime.ReferentialEqualityPolicy
import app.state.runtime.StructuralEqualityPolicy
import app.state.snapshot.StateWithPolicy

class SaveAction(
    private val registry: SaveableStateRegistry,
    private val key: String,
    private val stateHolder: MutableState<out Saver<Any?, Any>>,
    private val value: Any?
) : Function1<EffectScope, EffectResult> {

    override fun invoke(scope: EffectScope): EffectResult {
        val valueProvider = StateValueProvider(stateHolder, value, registry)
        val initialValue = valueProvider.invoke()

        // A null first value passes without a check; only a non-null value must satisfy the
        // registry's canBeSaved.
        if (initialValue != null && !registry.canBeSaved(initialValue)) {
            val message = if (initialValue is StateWithPolicy<*>) {
                // The policy is compared by identity against the three built-in policies. Any
                // other policy object gets the custom-policy message; a built-in policy gets a
                // message naming the contained value.
                if (initialValue.policy !== NeverEqualPolicy &&
                    initialValue.policy !== StructuralEqualityPolicy &&
                    initialValue.policy !== ReferentialEqualityPolicy
                ) {
                    "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver"
                } else {
                    "MutableState containing " + initialValue.value +
                        " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it as a stateSaver parameter to rememberSaveable()."
                }
            } else {
                initialValue.toString() +
                    " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
            }
            throw IllegalArgumentException(message)
        }
        // The provider used for the check is the one registered, and it reads the state holder's
        // saver again on every later save.
        val registration = registry.registerProvider(key, valueProvider)
        return RegistryEntry(registration)
    }
}
