/*
 * Lists the distinct authentication and registration error kinds as enum constants.
 */
package app.auth

enum class AuthError {

    INVALID_REGISTER_PASSWORD,
    INVALID_REGISTER_EMAIL,
    EMAIL_ALREADY_EXISTS,
    GOOGLE_SIGN_IN_ERROR,
    NO_GOOGLE_ID_TOKEN,
    NO_INTERNET_CONNECTION,
    EXTERNAL_ID_ALREADY_USED,
    UNDEFINED

}
