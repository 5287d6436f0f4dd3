/*
 * Result of checking an email: valid, empty, or otherwise invalid.
 */
package app.onboarding

enum class EmailValidation {
    VALID, EMPTY_ERROR, ERROR
}
