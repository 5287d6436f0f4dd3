package app.dialog2

/**
 * Passed as onError, so failures are dropped rather than sent to RxJava's global handler.
 */
object ErrorIgnorer : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // Errors are ignored.
    }
}
