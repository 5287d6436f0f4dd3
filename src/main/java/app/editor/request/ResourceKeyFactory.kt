/*
 * Koin factory building a ProductLanguageSource whose productId is parameter 0. When resolved
 * through EntityParametersProvider, that parameter is the entity id.
 */
package app.editor.request

import app.multilingual.ProductLanguageSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ResourceKeyFactory = { scope: Scope, holder: ParametersHolder -> 
	ProductLanguageSource(
		productId = holder.get(0),
	)
}
