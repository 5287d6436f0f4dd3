/*
 * Koin definition that ignores its scope and parameters and returns a freshly built AppEventSender
 * on every call.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.tracking4.AppEventSender

object ProfileDefinition : (Scope, ParametersHolder) -> AppEventSender {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AppEventSender {
        return AppEventSender()
    }
}
