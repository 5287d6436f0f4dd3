/*
 * Koin factory lambda that ignores its scope and parameters and returns a new
 * CategoryNameRemoteUpdater on every call.
 */
package app.editor.request

import app.category2.CategoryNameRemoteUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ClientCacheFactory = { scope: Scope, holder: ParametersHolder -> 
	CategoryNameRemoteUpdater()
}
