package app.di18

import app.auth4.ScreenComponents
import dependencies.FeatureDependencies
import org.koin.dsl.module

object AppModules {
    val appModule = module {
        // Resolved once and reused; the screen components below are built anew on each request.
        single { AppComponentFactory.getInstance() as FeatureDependencies }
        factory { OnboardingComponentFactory.getInstance() as ScreenComponents }
    }
}
