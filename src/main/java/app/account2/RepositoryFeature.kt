package app.account2

import app.contracts.AuthState
import app.contracts.ModuleHolder

/**
 * Module holder named "repository", depending on NetworkModule and StorageModule.
 */
object RepositoryFeature : ModuleHolder(
    "repository",
    NetworkModule,
    StorageModule,
) {
    /** The holder itself, for callers that reach it as a component. */
    val component: RepositoryFeature get() = this

    /** The sign-in state this module was given at init. */
    fun createLogger(): AuthState = requireAuthState()
}
