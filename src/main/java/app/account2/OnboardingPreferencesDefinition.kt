package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Предоставляет экземпляр класса [OnboardingPreferencesImpl].
 */
object OnboardingPreferencesDefinition : (Scope, ParametersHolder) -> OnboardingPreferencesImpl {

    /**
     * Ignores scope and parameters. PrimaryModules registers it as single, so one instance is
     * shared.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingPreferencesImpl {
        return OnboardingPreferencesImpl()
    }
}
