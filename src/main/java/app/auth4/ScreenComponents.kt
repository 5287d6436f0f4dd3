package app.auth4

import androidx.compose.ui.platform.w3_2
import com.google.android.play.core.appupdate.d_2
import scopes.ViewModelScopes
import app.account.settings2.AccountSettingsManager
import app.contracts.Session
import app.store2.StoreSetupSyncPreferences

/**
 * Provides access to shared dependencies.
 */
interface ScreenComponents {

    /**
     * Implementations supply every accessor; callers fetch dependencies through these members
     * instead of constructing them.
     */
    val ipAddress: TextProvider
    val session: ActionCallback
    /** The signed-in store's session (the feature modules' session provider). */
    val dataStore: Session
    /** The account settings manager: takes the settings an update returned and reloads them. */
    val accountStore: AccountSettingsManager
    /** The store setup wizard's preferences, synced with the server. */
    val wizardStore: StoreSetupSyncPreferences
    val profile: BooleanCallback
    val appUpdate: d_2
    val network: FooterProvider
    val branch: AppHost

    /**
     * These three are grouped apart from the service accessors above.
     */
    val navigator: ViewModelScopes
    val composePlatform: w3_2
    val onboarding: AuthView
}
