package accountsettings

/**
 * Tells that the account settings were synced again after the signed-in store changed; the settings
 * screen then starts over from the main sections. Unlike AccountSettingsLoaded, a plain load of the
 * settings does not send it.
 */
class AccountSettingsSynced
