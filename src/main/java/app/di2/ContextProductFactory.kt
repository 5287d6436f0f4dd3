package app.di2

import app.analytics4.Analytics
import messenger.launch.MessengerLauncher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextProductFactory : Function2<Scope, ParametersHolder, MessengerLauncher> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MessengerLauncher {
        // The Context comes from the scope; Analytics is a single object Koin does not hold.
        return MessengerLauncher(scope.get(), Analytics)
    }
}
