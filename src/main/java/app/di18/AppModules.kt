/*
 * Registers a Koin module that binds one shared FeatureDependencies from AppComponentFactory and a
 * new ScreenComponents from OnboardingComponentFactory on each request.
 */
package app.di18

import app.auth4.ScreenComponents
import dependencies.FeatureDependencies
import org.koin.dsl.module

object AppModules {
    val appModule = module {
        single { AppComponentFactory(this, it) as FeatureDependencies }
        factory { OnboardingComponentFactory(this, it) as ScreenComponents }
    }
}
