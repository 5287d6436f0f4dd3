/*
 * Koin definition that builds the onboarding navigator from the scope's EventFlowHolder and a
 * ScreenComponents resolved with the caller's Reference.
 */
package app.account2

import app.events.EventFlowHolder
import app.onboarding.OnboardingFeature as OnboardingNavigatorImpl
import app.auth4.ScreenComponents
import java.lang.ref.Reference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * Создаёт [OnboardingNavigatorImpl].
 * Первый параметр — [Reference], который передаётся в параметры при получении [ScreenComponents].
 */
object ReferenceServiceDefinition : (Scope, ParametersHolder) -> OnboardingNavigatorImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingNavigatorImpl {
        // Koin fails the resolution if no parameter sits at index 0 or it is not a Reference, so
        // every get must supply one.
        val reference = parameters.elementAt<Reference<*>>(0, Reference::class)
        // The same Reference is forwarded as the only parameter for ScreenComponents.
        val screenComponents = scope.get<ScreenComponents> { parametersOf(reference) }
        return OnboardingNavigatorImpl(scope.get<EventFlowHolder>(), screenComponents)
    }
}
