package passcode

/**
 * User result of passcode confirmation
 */
internal data class PassCodeConfirmEvent(
    val success: Boolean = false
)
