/*
 * An action that does nothing, for places that need a no-argument callback.
 */
package app.welcome.actions

class NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
