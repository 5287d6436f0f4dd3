/*
 * Function object that, when invoked, calls submitEmail on the given create-account email
 * fragment.
 */
package app.onboarding.createaccount

import com.ecwid.android.ui.onboarding.mvi.create.OnboardingCreateAccountEmailFragment

class EmailFragmentDismissLambda(private val fragment: OnboardingCreateAccountEmailFragment): () -> Unit {
    override fun invoke() {
        fragment.submitEmail()
    }
}
