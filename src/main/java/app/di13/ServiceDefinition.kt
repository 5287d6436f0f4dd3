@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di13

import app.account2.CommonHelpers
import app.navigation4.NavigationHelper
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Registers NavigationHelper as a singleton in the root scope of the given module.
 */
class ServiceDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        val resolveLambda = ResolveLambda.instance
        val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        val beanDefinition = BeanDefinition(
            rootScopeQualifier,
            NavigationHelper::class,
            null,
            resolveLambda,
            kind,
            emptyList()
        )
        // Registration has to come first, because the eager-start step below needs the returned
        // factory.
        val factory = CommonHelpers.registerSingleFactory(beanDefinition, module)
        // The factory is queued for eager creation only when the module is flagged to create at
        // start.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory)
        }
        Pair(module, factory)
    }

    companion object {
        val instance: ServiceDefinition = ServiceDefinition()
    }
}
