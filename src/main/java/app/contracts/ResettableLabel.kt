package app.contracts

/**
 * isReady only reads; only reset and the implementation change state.
 */
interface ResettableLabel {
    fun reset()

    fun title(): String?

    fun isReady(): Boolean
}
