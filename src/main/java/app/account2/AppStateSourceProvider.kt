/*
 * Builds a new AppStateSource, and so a fresh snapshot, on every call.
 */
package app.account2

object AppStateSourceProvider : () -> AppStateSource {
    override fun invoke(): AppStateSource {
        return AppStateSource()
    }
}
