/*
 * Function object that, when invoked, sends OnboardingViewEvent.ScanClosed to the email fragment's
 * presenter.
 */
package app.onboarding.createaccount

import app.onboarding.OnboardingViewEvent
import com.ecwid.android.ui.onboarding.mvi.create.OnboardingCreateAccountEmailFragment

class EmailFragmentSubmitLambda(private val fragment: OnboardingCreateAccountEmailFragment): () -> Unit {
    override fun invoke() {
        fragment.presenter.onAction(OnboardingViewEvent.ScanClosed)
    }
}
