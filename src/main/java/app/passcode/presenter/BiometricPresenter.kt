/*
 * Wraps the androidx BiometricPrompt for one activity and turns its outcomes into PassCodeActions
 * calls. initPrompt must run before startRecognition, or the !! on biometricPrompt and promptInfo
 * throws. Callbacks arrive on the activity's main executor. Success calls onReset, a lockout error
 * calls onDelete, and any other error calls onCancel. A single rejected attempt is only logged.
 */
package app.passcode.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.passcode.settings.PassCodeActions
import com.myeshop.android.R
import org.slf4j.LoggerFactory
import java.util.concurrent.Executor

class BiometricPresenter(
        private val activity: AppCompatActivity,
        private val actions: PassCodeActions
) {

    private val logger = LoggerFactory.getLogger("biometric")
    var executor: Executor? = null
    var biometricPrompt: BiometricPrompt? = null
    var promptInfo: BiometricPrompt.PromptInfo? = null

    /** Builds the prompt; its results come back through [BiometricAuthCallback]. */
    fun initPrompt() {
        val mainExecutor = ContextCompat.getMainExecutor(activity)
        executor = mainExecutor
        // The callback is an inner class so that it can reach the presenter's logger and actions.
        biometricPrompt = BiometricPrompt(activity, mainExecutor, BiometricAuthCallback())
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.fingerprint_dialog_caption))
            .setSubtitle(activity.getString(R.string.fingerprint_dialog_touch_sensor_hint))
            .setNegativeButtonText(activity.getString(R.string.fingerprint_dialog_use_pass_code))
            .build()
    }

    /** Shows the prompt built by [initPrompt]. */
    fun startRecognition() {
        biometricPrompt!!.authenticate(promptInfo!!)
    }

    inner class BiometricAuthCallback : BiometricPrompt.AuthenticationCallback() {

        override fun onAuthenticationError(
                errorCode: Int,
                errString: CharSequence
        ) {
            logger.info("BiometricPresenter::onAuthenticationError errorCode=$errorCode errString=$errString")

            // Lockout follows too many rejected attempts. Every other terminal error goes to
            // onCancel, such as the user tapping the "use pass code" negative button or dismissing
            // the prompt.
            if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
                actions.onDelete()
            } else {
                actions.onCancel()
            }
        }

        /**
         * A rejected fingerprint is not terminal: the prompt stays open for another try, so no
         * action is taken here.
         */
        override fun onAuthenticationFailed() {
            logger.info("BiometricPresenter::onAuthenticationFailed")
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            logger.info("BiometricPresenter::onAuthenticationSucceeded result=$result")
            actions.onReset()
        }
    }
}
