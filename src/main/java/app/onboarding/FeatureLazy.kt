/*
 * Lazily resolves the OnboardingFeature from this fragment's scope on first access, synchronized
 * across threads.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import koinscope.ScopeResolver
import org.koin.core.parameter.parametersOf

fun Fragment.lazyFeature(): Lazy<OnboardingFeature> {
    // Wrapped in a lambda, so requireActivity runs only when the parameters are invoked, not when
    // the delegate is created.
    val param = { parametersOf(WeakReference(requireActivity())) }
    return lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeResolver.scopeOf(this).get<OnboardingFeature>(
            null,
            param
        )
    }
}
