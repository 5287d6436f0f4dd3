package app.auth4

import androidx.compose.ui.platform.w3_2
import com.google.android.play.core.appupdate.d_2
import scopes.ViewModelScopes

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
    val dataStore: DataStore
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
