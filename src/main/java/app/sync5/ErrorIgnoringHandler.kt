/*
 * Error callback that discards every throwable, so errors reaching it are neither logged nor
 * rethrown.
 */
package app.sync5

internal object ErrorIgnoringHandler : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {

    }
}
