/*
 * Account settings state for a failed update, carrying the thrown error.
 */
package app.util

data class AccountSettingsUpdatingError(val error: Throwable) : AccountSettingsState()
