/*
 * Zero-argument action that does nothing; a single shared object serves every caller.
 */
package app.ui.listeners2

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
