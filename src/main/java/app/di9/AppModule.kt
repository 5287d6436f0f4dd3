package app.di9

import dsl.ModuleDsl

object AppModule {
    /**
     * Any request for DataProvider is served by a DataRecord built here.
     */
    val module = ModuleDsl.module {
        single<DataProvider> { DataRecord() }
    }
}
