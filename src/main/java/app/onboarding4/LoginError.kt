/*
 * Data class pairing an ErrorCode with a Throwable; equality compares both.
 */
package app.onboarding4

import app.errors.ErrorCode

data class LoginError(
        val errorCode: ErrorCode,
        val throwable: Throwable)
