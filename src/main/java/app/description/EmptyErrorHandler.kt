/*
 * Accepts any Throwable, including null, and does nothing with it.
 */
package app.description

object EmptyErrorHandler : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) { }
}
