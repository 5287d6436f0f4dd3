package app.contracts

/**
 * Answers whether a switch is on.
 */
interface EnabledSource {
    fun isEnabled(): Boolean
}
