/*
 * Runs Google sign-in from a fragment and turns the result into an onboarding action for
 * subclasses. signUp launches the sign-in intent, and the launcher registered at construction
 * receives the outcome. Cancellations and API errors are logged or shown as a toast. An account
 * with an ID token becomes LoginWithGoogleSucceeded; an account without one becomes
 * LoginWithGoogleFailed, and the action is passed to onResult.
 */
package app.signup2

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.account2.OnboardingFeature
import app.auth.AuthError
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingViewEvent
import app.logging3.AppLog
import com.android.billingclient.api.a_2
import app.util2.SignatureHasher
import com.ecwid.android.R
import com.ecwid.android.utils.NonFatalExceptionsManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes

abstract class SocialSignUpHelper(val fragment: Fragment) {

        /**
         * requireSession runs when the helper is constructed, so the helper must be built while an
         * onboarding session is available.
         */
        val session = OnboardingFeature.requireSession()
        val exceptionsManager = NonFatalExceptionsManager
        val errorReporter = SignatureHasher(exceptionsManager)
        val logger = AppLog.createTag("SocialSignUpHelper")

    /**
     * registerForActivityResult runs in the constructor, and AndroidX only accepts registration
     * before the fragment is created, so the helper must be built during the fragment's
     * initialisation.
     */
    val signInLauncher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val result = try {
            // getResult throws ApiException when sign-in did not produce an account.
            GoogleSignIn.getSignedInAccountFromIntent(it.data).getResult(ApiException::class.java)
        } catch (exception: ApiException) {
            when  {
                // A cancelled sign-in is passed to a_2.c with logger and shows no message.
                exception.statusCode == CommonStatusCodes.CANCELED -> {
                    a_2.c(logger, "Google Sign In failed: ${exception.statusCode}, message=${exception.message}")
                }

                // A positive status code together with RESULT_OK is passed to a_2.c and shows no
                // toast.
                exception.statusCode > 0 && it.resultCode == Activity.RESULT_OK -> {
                    a_2.c(logger, "Google Sign in error, status code=${exception.statusCode}")
                }
                else -> fragment.context?.let {
                    Toast.makeText(it, fragment.getString(R.string.google_sign_in_failed_message), Toast.LENGTH_SHORT).show()
                }
            }
            // After an exception the callback ends here, so onResult is not called.
            return@registerForActivityResult
        }
        // A null account shows its own toast and produces no action.
        if (result == null) {
            fragment.context?.let {
                Toast.makeText(it, R.string.result_is_null, Toast.LENGTH_SHORT).show()
            }
        } else {
            // Example: an account with an ID token and email gives LoginWithGoogleSucceeded(token,
            // email); the email may be null.
            onResult(result.idToken?.let { OnboardingViewEvent.LoginWithGoogleSucceeded(it, result.email) }
                ?: OnboardingViewEvent.LoginWithGoogleFailed(AuthError.NO_GOOGLE_ID_TOKEN))
        }
    }

    /** Where the signed-in account goes, as the login's action. */
    abstract val onResult: (result: OnboardingAction) -> Unit

    /** Starts Google sign-in; its result comes back to [signInLauncher]. */
    fun signUp() {
        // The options add an email request to the default sign-in.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        // requireActivity throws if the fragment is not attached, so signUp must only be called
        // while the fragment is attached to an activity.
        signInLauncher.launch(GoogleSignIn.getClient(fragment.requireActivity(), options).signInIntent)
    }
}
