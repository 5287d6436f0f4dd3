package app.branch2

/**
 * Holds the Android code of a Branch link.
 */
data class Codes(
    val androidCode: String? = null
)
