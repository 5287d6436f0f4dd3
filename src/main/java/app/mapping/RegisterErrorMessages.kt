/*
 * Turns registration failures into message string ids in two ways: an EnumMap keyed by AuthError
 * and a when over ErrorCode. The two can give different text for the same kind of failure, since
 * only the map names Google sign-in errors.
 */
package app.mapping

import app.auth.AuthError
import app.errors.ErrorCode
import app.resources.StringIds
import java.util.EnumMap

object RegisterErrorMessages {

    /**
     * Only the eight listed errors have entries; get on any other AuthError returns null, so
     * callers need their own fallback. EMAIL_ALREADY_EXISTS and EXTERNAL_ID_ALREADY_USED share one
     * message.
     */
    val messagesByError = EnumMap<AuthError, Int>(
        AuthError::class.java
    ).apply {
        putAll(
            listOf(
                AuthError.INVALID_REGISTER_PASSWORD to StringIds.sign_up_invalid_password,
                AuthError.INVALID_REGISTER_EMAIL to StringIds.sign_up_invalid_email,
                AuthError.EMAIL_ALREADY_EXISTS to StringIds.sign_up_email_account_already_exists_message,
                AuthError.EXTERNAL_ID_ALREADY_USED to StringIds.sign_up_email_account_already_exists_message,
                AuthError.NO_INTERNET_CONNECTION to StringIds.error_network_absent,
                AuthError.GOOGLE_SIGN_IN_ERROR to StringIds.sign_in_authorization_failed,
                AuthError.NO_GOOGLE_ID_TOKEN to StringIds.sign_up_registration_failed,
                AuthError.UNDEFINED to StringIds.sign_up_registration_failed
            )
        )
    }

    /**
     * Unlike the map, this has an else branch, so every ErrorCode not named here gets the generic
     * registration-failed text.
     */
    fun getErrorMessage(error: ErrorCode) = when(error) {
        ErrorCode.INVALID_REGISTER_PASSWORD -> StringIds.sign_up_invalid_password
        ErrorCode.INVALID_REGISTER_EMAIL -> StringIds.sign_up_invalid_email
        ErrorCode.NO_INTERNET_CONNECTION -> StringIds.error_network_absent
        ErrorCode.EMAIL_ALREADY_EXISTS -> StringIds.sign_up_email_account_already_exists_message
        ErrorCode.EXTERNAL_ID_ALREADY_USED -> StringIds.sign_up_email_account_already_exists_message
        else -> StringIds.sign_up_registration_failed
    }
}
