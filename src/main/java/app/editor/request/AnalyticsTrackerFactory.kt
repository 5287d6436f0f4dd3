/*
 * Koin factory lambda that ignores its scope and parameters and returns a new LanguageLookupI on
 * every call.
 */
package app.editor.request

import app.category2.LanguageLookupI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AnalyticsTrackerFactory = { scope: Scope, holder: ParametersHolder -> 
	LanguageLookupI()
}
