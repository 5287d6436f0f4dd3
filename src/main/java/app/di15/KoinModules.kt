/*
 * Declares the Koin module, which holds one shared ResourceProvider from SingletonDefinition and a
 * SortOrdersPresenter from FactoryDefinition.
 */
package app.di15

import app.async.ResourceProvider
import org.koin.dsl.module
import sortorders.SortOrdersPresenter
import org.koin.core.module.Module

object KoinModules {
    val module = module(moduleDeclaration = ModuleDefinition.INSTANCE)

    class ModuleDefinition : Function1<Module, Unit> {
        override operator fun invoke(m: Module) {
            m.single<ResourceProvider>(definition = SingletonDefinition.INSTANCE)
            // As a factory, each injection builds a new presenter, so each request must supply its
            // own SortSource parameter.
            m.factory<SortOrdersPresenter>(definition = FactoryDefinition.INSTANCE)
        }

        companion object {
            val INSTANCE = ModuleDefinition()
        }

    }
}
