/*
 * Koin factory lambda that ignores its scope and parameters and returns a new LanguageLookupD on
 * every call.
 */
package app.editor.request

import app.category2.LanguageLookupD
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val LocaleFactory = { scope: Scope, holder: ParametersHolder -> 
	LanguageLookupD()
}
