/*
 * Account settings state for a failed load, carrying the thrown error.
 */
package app.util

data class AccountSettingsLoadingError(val error: Throwable) : AccountSettingsState()
