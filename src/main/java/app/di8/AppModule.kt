package app.di8

import app.categories.CategoryHistory
import app.moduledsl.ModuleDsl
import org.koin.core.module.Module

object AppModule {

    val appModule: Module = ModuleDsl.createModule {
        // Registered as single, so Koin builds one CategoryHistory and reuses it.
        single<CategoryHistory>(definition = ServiceFactory)
    }
}
