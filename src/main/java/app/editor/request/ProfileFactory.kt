/*
 * Koin factory lambda that ignores its scope and parameters and returns a new NameUpdateRequester
 * on every call.
 */
package app.editor.request

import app.category2.NameUpdateRequester
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ProfileFactory = { scope: Scope, holder: ParametersHolder -> 
	NameUpdateRequester()
}
