package app.di9

import org.koin.dsl.module

object AppModule {
    /**
     * Any request for DataProvider is served by a DataRecord built here.
     */
    val module = module {
        single<DataProvider> { DataRecord() }
    }
}
