package app.multiaccount

import app.account.settings2.AccountSettingsManager
import functions.ResultConsumer

/**
 * Runs once the previous store's data is released: loads the current store's settings, then
 * ReloadOnSuccess or ReloadOnError requests the full sync and reloads the trial state.
 */
internal class SyncCompletedCallback : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        AccountSettingsManager.load(ReloadOnSuccess, ReloadOnError)
    }
}
