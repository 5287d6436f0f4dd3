/*
 * Koin factory lambda that ignores its scope and parameters and returns a new RemoteNameLoader on
 * every call.
 */
package app.editor.request

import app.category2.RemoteNameLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val TranslationCacheFactory = { scope: Scope, holder: ParametersHolder -> 
	RemoteNameLoader()
}
