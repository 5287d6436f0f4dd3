package app.branch2

/**
 * Holds the Android code of a Branch link.
 */
data class BranchCodes(
    val androidCode: String? = null
)
