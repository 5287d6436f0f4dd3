/*
 * Turns a selected dropdown index into the matching AvailabilityDropdown state.
 */
package availability2

class StateCallback(
    private val callback: (AvailabilityState) -> Unit
): (Int) -> Unit {

    override fun invoke(index: Int) {
        callback.invoke(AvailabilityDropdown.states[index])
    }
}
