/*
 * Declares the Koin module that holds a single MessengerLauncher built by ContextProductFactory
 * and a single MessengerChooser registered as ScreenChangeListener.
 */
package app.di2

import app.navigation.ScreenChangeListener
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule {

    private object AppModuleDefinitions : Function1<Module, Unit> {
        override fun invoke(module: Module) {
            module.single { ContextProductFactory.invoke(this, it) }
            // The chooser is bound under its interface type
            module.single<ScreenChangeListener> { ProviderDefinition.invoke(this, it) }
        }
    }

    val module: Module = module(moduleDeclaration = AppModuleDefinitions)
}
