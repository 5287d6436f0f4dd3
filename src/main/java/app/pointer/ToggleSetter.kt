/*
 * Passes a boolean to the target's enabled flag, and ignores it while no target is set.
 */
package app.pointer

class ToggleSetter : (Boolean) -> Unit {
    var target: RemoteViewsHelper? = null

    override fun invoke(value: Boolean) {
        target?.enabled = value
    }
}
