package app.di4

import app.account.settings2.ProfileRepository
import dsl.ModuleDsl

object AppModules {
    /**
     * Registers the holder that supplies the profile repository to the app.
     */
    val appModule = ModuleDsl.module {
        single {
            DataSourceHolder(
                source = ProfileRepository()
            )
        }
    }
}
