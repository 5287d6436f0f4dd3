/*
 * Koin module that wires two onboarding types to their definition objects.
 */
package app.account2

import org.koin.dsl.module
import app.onboarding.OnboardingFeature as OnboardingNavigatorImpl

/**
 * Регистрирует фабрику [OnboardingNavigatorImpl] и синглтон [OnboardingPreferences].
 */
val PrimaryModules = module {
    // Callers must pass a Reference as the first parameter, which ReferenceServiceDefinition
    // reads.
    factory<OnboardingNavigatorImpl>(definition = ReferenceServiceDefinition)
    single<OnboardingPreferences>(definition = OnboardingPreferencesDefinition)
}
