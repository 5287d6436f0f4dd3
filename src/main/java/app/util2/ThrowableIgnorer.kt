package app.util2

/**
 * Error callback that swallows the Throwable without logging or rethrowing it.
 */
object ThrowableIgnorer : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
    }
}
