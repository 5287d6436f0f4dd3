package app.util2

import io.reactivex.functions.Consumer

/**
 * Error callback that swallows the Throwable without logging or rethrowing it.
 */
object ThrowableIgnorer : Function1<Throwable, Unit>, Consumer<Throwable> {
    /** This object, for callers that reach it through a property. */
    val instance: ThrowableIgnorer
        get() = this

    override fun invoke(p1: Throwable) {
    }

    override fun accept(t: Throwable) {
    }
}
