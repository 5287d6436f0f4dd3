/*
 * Adapts a lambda into a named () -> Unit object that simply runs it when invoked.
 */
package app.product3

internal class UnitRunnable(
    private val runnable: () -> Unit
) : () -> Unit {

    override fun invoke() {
        this.runnable()
    }
}
