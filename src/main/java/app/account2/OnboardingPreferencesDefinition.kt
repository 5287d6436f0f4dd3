/*
 * Koin definition that ignores scope and parameters and returns a new OnboardingPreferences;
 * PrimaryModules registers it as a single, so one instance is reused.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Предоставляет экземпляр класса [OnboardingPreferences].
 */
object OnboardingPreferencesDefinition : (Scope, ParametersHolder) -> OnboardingPreferences {

    override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingPreferences {
        return OnboardingPreferences()
    }
}
