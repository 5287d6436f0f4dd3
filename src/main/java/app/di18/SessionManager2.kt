package app.di18

import app.account.settings2.AccountSettings
import app.store2.ProfileHashUpdater
import app.store2.ResetPreferencesAction
import app.store2.StoreBadgeStorage
import app.store2.StoreSetupSyncPreferences
import app.auth4.ActionCallback

class SessionManager2 : ActionCallback {
    private val sessionStore = StoreSetupSyncPreferences()

    override fun onSettingsReady(settings: AccountSettings?) {
        // Null settings submit nothing.
        if (settings != null) {
            StoreBadgeStorage.execute(ProfileHashUpdater(settings))
        }
    }

    /**
     * The flag is lowered in finally, so a throwing reset does not leave it raised. The state upload runs
     * only after the reset returns.
     */
    override fun onDone() {
        val store = sessionStore
        val resetting = StoreSetupSyncPreferences.syncInProgress
        // The flag stays raised only while the reset action runs.
        resetting.set(true)
        try {
            ResetPreferencesAction.invoke(store)
        } finally {
            resetting.set(false)
        }
        store.saveStateInBackground()
    }
}
