/*
 * Koin definition for TermsCallbacks that ignores its arguments and builds a fresh
 * DefaultAnalyticsSession on each call.
 */
package app.di14

import app.modules.TermsCallbacks
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnalyticsSessionDefinition {
    val instance: (Scope, ParametersHolder) -> TermsCallbacks = { _: Scope, _: ParametersHolder ->
        DefaultAnalyticsSession()
    }
}
