package app.account2

import app.graceperiod.GracePeriodMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionDefinition : (Scope, ParametersHolder) -> GracePeriodMonitor {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GracePeriodMonitor {
        // Ignores scope and parameters. Each call builds a new GracePeriodMonitor.
        return GracePeriodMonitor()
    }
}
