/*
 * Koin module that creates a new MainViewModel on every lookup through LocationViewModelFactory.
 */
package app.di17

import app.home.MainViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val AppModule: Module = module {
    factory<MainViewModel>(definition = LocationViewModelFactory)
}
