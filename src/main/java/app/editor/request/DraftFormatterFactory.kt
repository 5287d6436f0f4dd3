/*
 * Koin factory lambda that ignores its scope and parameters and returns a new LanguageLookupG on
 * every call.
 */
package app.editor.request

import app.category2.LanguageLookupG
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DraftFormatterFactory = { scope: Scope, holder: ParametersHolder -> 
	LanguageLookupG()
}
