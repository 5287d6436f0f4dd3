/*
 * Registers a Koin module that supplies the app with one shared DataSourceHolder wrapping a
 * ProfileRepository.
 */
package app.di4

import app.account.settings2.ProfileRepository
import org.koin.dsl.module

object AppModules {
    val appModule = module {
        // Koin's single creates the holder on first request and returns that same instance
        // afterwards, so every consumer shares one ProfileRepository.
        single {
            DataSourceHolder(
                source = ProfileRepository()
            )
        }
    }
}
