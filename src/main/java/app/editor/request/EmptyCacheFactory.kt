/*
 * Koin factory lambda that ignores its scope and parameters and returns a new
 * CategoryNameEventPublisher on every call.
 */
package app.editor.request

import app.category2.CategoryNameEventPublisher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val EmptyCacheFactory = { scope: Scope, holder: ParametersHolder -> 
	CategoryNameEventPublisher()
}
