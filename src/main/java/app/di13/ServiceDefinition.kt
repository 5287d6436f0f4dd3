package app.di13

import app.navigation4.NavigationHelper
import org.koin.core.module.Module

/**
 * Registers NavigationHelper as a singleton in the root scope of the given module.
 */
class ServiceDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // single also queues the definition for eager creation when the module is flagged to
        // create at start.
        module.single<NavigationHelper>(definition = ResolveLambda.instance)
    }

    companion object {
        val instance: ServiceDefinition = ServiceDefinition()
    }
}
