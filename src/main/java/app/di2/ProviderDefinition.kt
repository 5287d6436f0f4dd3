/*
 * Builds the MessengerChooser for AppModule and resolves both constructor arguments from the Koin
 * scope by their inferred types.
 */
package app.di2

import messenger.launch.MessengerChooser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProviderDefinition : Function2<Scope, ParametersHolder, MessengerChooser> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MessengerChooser {
        return MessengerChooser(scope.get(), scope.get())
    }
}
