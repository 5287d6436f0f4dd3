package app.satisfaction

/**
 * Stateless singleton for places that require an action but need none.
 */
object NoOpAction : () -> Unit {

    override fun invoke() {
        // Just do noting here
    }

}
