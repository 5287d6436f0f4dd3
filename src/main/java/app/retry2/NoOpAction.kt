/*
 * A no-argument action whose invocation does nothing and returns Unit.
 */
package app.retry2

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
