/*
 * Creates the ResourceProvider that KoinModules registers as a single, by wrapping UtilsModule's
 * application in AppResources.
 */
package app.di15

import app.account2.UtilsModule
import app.async.AppResources
import app.async.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingletonDefinition : Function2<Scope, ParametersHolder, ResourceProvider> {
    override operator fun invoke(scope: Scope, holder: ParametersHolder): ResourceProvider {
        // Scope and parameters are ignored, and as a single this runs once per Koin container.
        return AppResources(UtilsModule.application)
    }

    companion object {
        val INSTANCE = SingletonDefinition()
    }
}
