package app.di2

import messenger.launch.MessengerLauncher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextProductFactory : Function2<Scope, ParametersHolder, MessengerLauncher> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MessengerLauncher {
        // Koin resolves both constructor arguments by type from the same scope.
        return MessengerLauncher(scope.get(), scope.get())
    }
}
