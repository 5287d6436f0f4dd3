package app.util

/**
 * What the account settings manager posts on the event bus when loading or saving the settings
 * fails: [AccountSettingsLoadingError] or [AccountSettingsUpdatingError], each holding the failure.
 */
sealed class AccountSettingsState
