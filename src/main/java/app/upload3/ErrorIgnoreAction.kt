package app.upload3

/**
 * Holds no state, so one instance can serve every subscription.
 */
object ErrorIgnoreAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors are ignored
    }
}
