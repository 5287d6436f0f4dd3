/*
 * Function object that, when invoked, calls submitPassword on the given create-account password
 * fragment.
 */
package app.onboarding.createaccount

import com.ecwid.android.ui.onboarding.mvi.create.OnboardingCreateAccountPasswordFragment

class PasswordFragmentDismissLambda(private val fragment: OnboardingCreateAccountPasswordFragment): () -> Unit {
    override fun invoke() {
        fragment.submitPassword()
    }
}
