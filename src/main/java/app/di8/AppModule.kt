/*
 * Declares a Koin module that provides one shared CategoryHistory, which ServiceFactory builds.
 */
package app.di8

import app.categories.CategoryHistory
import org.koin.dsl.module
import org.koin.core.module.Module

object AppModule {

    val appModule: Module = module {
        single<CategoryHistory>(definition = ServiceFactory)
    }
}
