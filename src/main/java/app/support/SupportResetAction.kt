/*
 * A no-argument action that makes the support preferences sync from the server.
 */
package app.support

object SupportResetAction: () -> Unit {
    override fun invoke() {
        SupportManager.prefs.syncFromServer()
    }
}
