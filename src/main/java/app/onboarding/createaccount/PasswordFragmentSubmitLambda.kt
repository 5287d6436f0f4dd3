/*
 * Function object that, when invoked, sends OnboardingViewEvent.ScanClosed to the password
 * fragment's presenter.
 */
package app.onboarding.createaccount

import app.onboarding.OnboardingViewEvent
import com.ecwid.android.ui.onboarding.mvi.create.OnboardingCreateAccountPasswordFragment

class PasswordFragmentSubmitLambda(private val fragment: OnboardingCreateAccountPasswordFragment): () -> Unit {
    override fun invoke() {
        fragment.presenter.onAction(OnboardingViewEvent.ScanClosed)
    }
}
