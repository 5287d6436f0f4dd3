/*
 * Keeps the current input type in Compose state, which getType reads, alongside a filter on input
 * types.
 */
package input

import androidx.compose.runtime.mutableStateOf

class InputTypeState(filter: InputPredicate, initialType: Int) : InputTypeSource {
    val filter: (InputType) -> Boolean = filter
    val state = mutableStateOf(InputType(initialType))
    override fun getType(): Int {
        return state.value.type
    }

}
