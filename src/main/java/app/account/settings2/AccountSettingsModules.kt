// Koin's published module internals are used directly below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.account.settings2

import app.contracts.Session
import org.koin.dsl.module
import factories.DefinitionFactories
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import kotlin.reflect.KClass

object AccountSettingsModules {
    @JvmField
    val accountSettingsModule: Module = module(moduleDeclaration = AccountSettingsModuleDefinition)

    /**
     * Registers AccountSettingsManager as a root-scope singleton built by RootServiceProvider,
     * with no qualifier and no secondary types.
     */
    object AccountSettingsModuleDefinition : (Module) -> Unit {
        override fun invoke(module: Module) {
            val definition = RootServiceProvider
            val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val factory = DefinitionFactories.createSingleFactory(
                BeanDefinition(rootScopeQualifier, AccountSettingsManager::class, null, definition, kind, secondaryTypes),
                module
            )
            // An eager module must queue the factory here. Otherwise the singleton is created only
            // on its first lookup.
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory)
            }
            Pair(module, factory) bind Session::class
        }

    }
}
