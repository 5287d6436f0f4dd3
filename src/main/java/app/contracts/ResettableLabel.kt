package app.contracts

/**
 * isReady is read-only here; only reset and the implementation change state.
 */
interface ResettableLabel {
    fun reset()

    fun getTitle(): String

    val isReady: Boolean
}
