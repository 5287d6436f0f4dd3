package availability2

class StateCallback(
    private val callback: (AvailabilityState) -> Unit
): (Int) -> Unit {

    override fun invoke(p1: Int) {
        // The index selects from AvailabilityDropdown.states; one outside that array throws.
        callback.invoke(AvailabilityDropdown.states[p1])
    }
}
