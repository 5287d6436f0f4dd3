@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di15

import app.account2.Bindings
import app.account2.SingleDefinitions
import org.koin.dsl.module
import sortorders.SortOrdersPresenter
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

object KoinModules {
    val module = module(moduleDeclaration = ModuleDefinition.INSTANCE)

    /**
     * Registers ResourceProvider as a root-scoped singleton and SortOrdersPresenter as a
     * root-scoped factory, so each presenter is new but shares one provider.
     */
    class ModuleDefinition : Function1<Module, Unit> {
        override operator fun invoke(m: Module) {
            val lambda = SingletonDefinition.INSTANCE
            val companion = ScopeRegistry.Companion
            val rootScopeQualifier = companion.rootScopeQualifier
            val kind = Kind.Singleton
            // Empty list: no extra types are bound to this definition.
            val list = emptyList<KClass<*>>()
            val factory = SingleDefinitions.makeFactory(
                BeanDefinition(
                    rootScopeQualifier,
                    ResourceProvider::class,
                    null,
                    lambda,
                    kind,
                    list
                ),
                m
            )
            // Eager creation applies only to the singleton and only when the module is marked
            // created-at-start.
            if (m._createdAtStart) {
                m.prepareForCreationAtStart(factory)
            }
            val pair = m to factory
            val lambda2 = FactoryDefinition.INSTANCE
            val registry = companion.rootScopeQualifier
            // Factory kind: a new presenter on every request, never created at start.
            val kind2 = Kind.Factory
            val list2 = emptyList<KClass<*>>()
            val beanDef =
                BeanDefinition(
                    registry,
                    SortOrdersPresenter::class,
                    null,
                    lambda2,
                    kind2,
                    list2
                )
            val factory2 = Bindings.makeFactory(beanDef, m)
            val pair2 = m to factory2
        }

        companion object {
            val INSTANCE = ModuleDefinition()
        }

    }
}
