/*
 * Koin factory lambda that ignores its scope and parameters and returns a new NameSyncRequester on
 * every call.
 */
package app.editor.request

import app.category2.NameSyncRequester
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SettingsFactory = { scope: Scope, holder: ParametersHolder -> 
	NameSyncRequester()
}
