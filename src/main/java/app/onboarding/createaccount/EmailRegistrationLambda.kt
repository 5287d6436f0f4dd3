/*
 * Validates the entered credentials and, when both checks pass, creates a store over the network
 * and saves it. The validation results are always dispatched first: as a state update, and as an
 * immediate FeedbackCreateAccount that is true only when both checks pass. Any exception from the
 * call or from saveRegistration is turned into feedback, followed by ClearCreateAccount and a
 * sign-up failure log.
 */
package app.onboarding.createaccount

import android.util.Patterns
import app.converters.DataMappers
import app.errors.ErrorCode
import app.mapping.RegisterErrorMessages
import app.onboarding.ActionEvent
import app.onboarding.CreateAccountAction
import app.onboarding.EmailValidation
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingFeedback
import belririo.MviStore
import app.util2.RetrofitCallUtils
import account.api.CreateStoreCall
import com.ecwid.android.ui.onboarding.data.api.network.objects.Merchant
import com.ecwid.android.ui.onboarding.data.api.network.objects.StoreCreationBody
import app.auth4.AuthView

class EmailRegistrationLambda(
    private val input: ActionEvent.CredentialsEntered,
    private val dispatcher: MviStore.CompositeDispatcher<OnboardingAction, OnboardingFeedback>,
    private val repository: CreateAccountEffectHandler,
): () -> Unit {
    override fun invoke() {
        val email: String = input.email
        val password: String = input.password
        // Empty input gives EMPTY_ERROR, a match of the platform email pattern gives VALID, and
        // anything else gives ERROR.
        val validationEmail = if (email.length == 0) {
            EmailValidation.EMPTY_ERROR
        } else if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            EmailValidation.VALID
        } else {
            EmailValidation.ERROR
        }
        // The password must have at least six characters, so a five-character password fails and
        // no request is sent.
        val validationPassword = password.length >= 6

        dispatcher.onAction(CreateAccountAction.UpdateCreateAccount(validationEmail, validationPassword))

        dispatcher.postImmediate(OnboardingFeedback.FeedbackCreateAccount(validationEmail == EmailValidation.VALID && validationPassword))

        if (validationEmail == EmailValidation.VALID && validationPassword) {
            val name = email.substringBefore('@')
            val storeName = repository.router.getText()
            val merchant = Merchant(email, name, password, storeName)
            val body = StoreCreationBody(merchant)
            try {
                val storeResponse =
                    RetrofitCallUtils.executeCall(CreateStoreCall(repository.registrationApi, body))
                CreateAccountEffectHandler.saveRegistration(
                    repository,
                    dispatcher,
                    storeResponse,
                    email
                )
            } catch (e: Exception) {
                // REGISTRATION_BLOCKED posts SignUpError, EMAIL_ALREADY_EXISTS posts GenericError,
                // and any other code posts Error with the message mapped from that code.
                val error = DataMappers.toAuthError(false, e)
                val errorCode = error.errorCode
                dispatcher.postImmediate(
                    if (errorCode == ErrorCode.REGISTRATION_BLOCKED)
                        OnboardingFeedback.SignUpError
                    else if (errorCode == ErrorCode.EMAIL_ALREADY_EXISTS)
                        OnboardingFeedback.GenericError
                    else
                        OnboardingFeedback.Error(RegisterErrorMessages.getErrorMessage(errorCode))
                )
                dispatcher.onAction(CreateAccountAction.ClearCreateAccount)
                repository.analytics.logSignUpFailure(AuthView.SignInMethod.EMAIL, null)
            }
        }
    }
}
