/*
 * Builds the Koin module. Definitions registers two singletons that both resolve to the
 * OrdersModel object, the second typed as TokenSink, and a factory for CartsStore.
 */
package app.di3

import app.contracts.TokenSink
import org.koin.dsl.module
import org.koin.core.module.Module

object AppModule {

    val module: Module = module(moduleDeclaration = Definitions())

    internal class Definitions : Function1<Module, Unit> {
        override fun invoke(simpleModule: Module) {
            simpleModule.single(definition = RootDefinition)
            // the same singleton is also bound as a TokenSink
            simpleModule.single<TokenSink>(definition = SecondaryDefinition)
            // Because this is a factory, the definition runs on every resolve, so each lookup gets
            // a new CartsStore.
            simpleModule.factory(definition = WebsiteServiceDefinition)
        }
    }
}
