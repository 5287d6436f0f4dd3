/*
 * Koin definition lambda that ignores its scope and parameters and returns a new TermsLinkBuilder.
 */
package app.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TermsLinkBuilderFactory {
    val instance: Function2<Scope, ParametersHolder, TermsLinkBuilder> = {
        _: Scope, _: ParametersHolder -> TermsLinkBuilder()
    }
}
