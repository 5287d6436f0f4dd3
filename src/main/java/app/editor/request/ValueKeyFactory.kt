/*
 * Koin factory building a CategoryLanguageSource whose categoryId is parameter 0. When resolved
 * through EntityParametersProvider, that parameter is the entity id.
 */
package app.editor.request

import app.multilingual.CategoryLanguageSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ValueKeyFactory = { scope: Scope, holder: ParametersHolder -> 
	CategoryLanguageSource(
		categoryId = holder.get(0),
	)
}
