/*
 * Handles the outcome of registering an Intercom user for an IntercomImpl owner. Failures are
 * logged, and success sends the sign-up attributes once per enable before the language override is
 * applied. with(owner) gives access to the owner's log and active flag.
 */
package app.analytics4

import app.analytics4.IntercomManager.IntercomImpl.Companion.updateLanguage
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes

class UserRegistrationCallback(
    val owner: IntercomManager.IntercomImpl,
    val userId: String,
    val email: String,
    val name: String,
) : IntercomStatusCallback {
    override fun onFailure(intercomError: IntercomError) {
        val errorCode = intercomError.getErrorCode()
        val errorMessage = intercomError.getErrorMessage()

        with(owner) {
            log.error("failed to register user userId=\"$userId\" accountEmail=\"$email\"; code=$errorCode, message=$errorMessage")

            // 3002: the user is not identified yet; still apply the language override
            if (errorCode == 3002) owner.updateLanguage()
        }
    }

    override fun onSuccess() {
        with(owner) {
            log.info("user registered userId=\"$userId\" accountEmail=\"$email\"")

            // Clearing active before updating keeps a repeated success from sending the sign-up
            // attributes again until enable is called.
            if (active) {
                active = false
                val userAttrs = mapOf(
                    "is_signed_up" to "mobile_app",
                    "is_signed_up_on_android_mobile" to true
                )

                val builder = UserAttributes.Builder()
                    .withName(name)
                    .withCustomAttributes(userAttrs)
                    .build()

                Intercom.client().updateUser(builder)
            }

            // The language is updated on every success, whether or not the sign-up attributes were
            // sent.
            owner.updateLanguage()
        }
    }
}
