/*
 * Validates the email from the first create-account screen: empty input gives EMPTY_ERROR, a match
 * of the platform email pattern gives VALID, and anything else gives ERROR. Feedback that is true
 * only for VALID is posted immediately, and the result is stored through UpdateEmailCreateAccount.
 * Only a valid email opens the password screen, which receives that email.
 */
package app.onboarding.createaccount

import android.util.Patterns
import app.onboarding.ActionEvent
import app.onboarding.CreateAccountAction
import app.onboarding.EmailValidation
import app.onboarding.NavigationEvent
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingFeedback
import belririo.MviStore

class EmailValidationLambda(private val input: ActionEvent.EmailEntered, private val dispatcher: MviStore.CompositeDispatcher<OnboardingAction, OnboardingFeedback>): () -> Unit {
    override fun invoke() {
        val email: String = input.email
        val validation: EmailValidation = if (email.length == 0) {
            EmailValidation.EMPTY_ERROR
        } else if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            EmailValidation.VALID
        } else {
            EmailValidation.ERROR
        }
        dispatcher.postImmediate(OnboardingFeedback.FeedbackCreateAccount(validation == EmailValidation.VALID))
        dispatcher.onAction(CreateAccountAction.UpdateEmailCreateAccount(validation))
        if (validation == EmailValidation.VALID) {
            dispatcher.onAction(NavigationEvent.OpenPasswordScreen(email))
        }
    }
}
