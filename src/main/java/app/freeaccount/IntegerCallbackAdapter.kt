/*
 * Wraps a TrialStatusHandler as an (Int) -> Unit, passing each value through unchanged.
 */
package app.freeaccount

class IntegerCallbackAdapter(
    private val callback: TrialStatusHandler,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        callback(value)
    }

}
