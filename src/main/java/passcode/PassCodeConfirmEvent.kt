package passcode

/**
 * User result of passcode confirmation
 */
data class PassCodeConfirmEvent(
    val success: Boolean = false
)
