/*
 * Koin definition that builds CrashHandler from the scope's Context and a logger named
 * "CrashHandler"; the parameters are not read.
 */
package app.crash

import android.content.Context
import logging.LoggerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CrashHandlerFactory : Function2<Scope, ParametersHolder, CrashHandler> {
    override fun invoke(scope: Scope, params: ParametersHolder): CrashHandler {
        return CrashHandler(scope.get<Context>(), LoggerFactory.create("CrashHandler"))
    }
}
