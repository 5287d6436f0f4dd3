/*
 * Koin factory lambda that ignores its scope and parameters and returns a new LocalNameUpdater on
 * every call.
 */
package app.editor.request

import app.category2.LocalNameUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val EmptyStateFactory = { scope: Scope, holder: ParametersHolder -> 
	LocalNameUpdater()
}
