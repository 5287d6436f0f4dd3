/*
 * Koin factory that reads an Activity Reference from the call parameters and builds an
 * OnboardingComponent around it.
 */
package app.di18

import android.app.Activity
import java.lang.ref.Reference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OnboardingComponentFactory : (Scope, ParametersHolder) -> OnboardingComponent {
    override fun invoke(handle: Scope, holder: ParametersHolder): OnboardingComponent {
        // The caller must pass the Reference as parameter 0; elementAt checks it against the
        // Reference class.
        val reference = holder.elementAt<Reference<Activity>>(0, Reference::class)
        return OnboardingComponent(reference)
    }
}
