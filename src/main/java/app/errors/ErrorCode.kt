/*
 * Names kinds of failure, such as bad parameters, registration and sign-in problems, lost
 * connectivity, a suspended store, and UNDEFINED.
 */
package app.errors

/**
 * Error codes for some types of errors
 */

enum class ErrorCode {
    WRONG_PARAMETER,
    INVALID_REGISTER_PASSWORD,
    INVALID_REGISTER_EMAIL,
    EMAIL_ALREADY_EXISTS,
    NO_INTERNET_CONNECTION,
    GOOGLE_SIGN_IN_ERROR,
    GOOGLE_ACCOUNT_NOT_FOUND,
    NO_GOOGLE_ID_TOKEN,
    EXTERNAL_ID_ALREADY_USED,
    PROFILE_NOT_FOUND,
    REGISTRATION_BLOCKED,
    STORE_IS_SUSPENDED,
    UNDEFINED,
}
