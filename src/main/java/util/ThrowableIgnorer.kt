package util

import io.reactivex.functions.Consumer

/** An error handler that drops the error, for work whose failure needs no reaction. */
object ThrowableIgnorer : (Throwable) -> Unit, Consumer<Throwable> {

    val instance: ThrowableIgnorer
        get() = this

    override fun invoke(error: Throwable) {
    }

    override fun accept(error: Throwable) {
    }
}
