/*
 * Distinguishes the sign-up and sign-in variants of an onboarding sheet or Google login request.
 */
package app.onboarding.auth

enum class AuthMode {
    SIGN_UP, SIGN_IN
}
