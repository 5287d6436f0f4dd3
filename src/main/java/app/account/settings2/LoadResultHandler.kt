package app.account.settings2

/**
 * Handles the locally stored settings read for a caller (written from its caller, the auth
 * screen's cache reset), as AccountSettingsManager's own local read does: a stored EMPTY copy
 * falls through to a remote load that reports to [onLoad] or [onError]; otherwise [onLoad] gets
 * the settings, which then become the current ones.
 */
class LoadResultHandler(
    private val onLoad: (AccountSettings) -> Unit,
    private val onError: (Throwable) -> Unit
) : (AccountSettings) -> Unit {
    override fun invoke(settings: AccountSettings) {
        if (settings == AccountSettings.EMPTY) {
            AccountSettingsManager.load(onLoad, onError)
        } else {
            onLoad(settings)
            AccountSettingsManager.onAccountLoaded2(settings, SyncState.LOCAL)
        }
    }
}
