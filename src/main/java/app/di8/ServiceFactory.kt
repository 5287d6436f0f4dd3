/*
 * Serves as Koin's definition function for CategoryHistory. It ignores scope and parameters and
 * returns a new instance each time it is called.
 */
package app.di8

import app.categories.CategoryHistory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactory : (Scope, ParametersHolder) -> CategoryHistory {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CategoryHistory {
        return CategoryHistory()
    }
}
