/*
 * Bundles the onboarding screen's collaborators behind ScreenComponents, creating most of them
 * once per component instance. The Activity is held only through a Reference and read again on
 * each BranchGateway call, so a cleared reference yields null rather than a stale Activity.
 */
package app.di18

import android.app.Activity
import androidx.compose.ui.platform.w3_2
import app.account.settings2.AccountSettingsManager
import app.account2.OnboardingFeature
import app.store2.StoreSetupSyncPreferences
import com.google.android.play.core.appupdate.d_2
import java.lang.ref.Reference
import app.auth4.ScreenComponents
import scopes.ViewModelScopes

class OnboardingComponent(activityRef: Reference<Activity>?) : ScreenComponents {
    override val onboarding = OnboardingTracker()
    override val branch = BranchGateway { activityRef?.get() }
    override val appUpdate: d_2 = d_2()
    override val session = SessionManager2()
    override val ipAddress = IpAddressProvider()
    /**
     * Custom getter: requireSession() runs on every access, not once at construction.
     */
    override val dataStore get() = OnboardingFeature.requireSession()
    /**
     * Refers to the AccountSettingsManager declaration itself, not a new instance, so every
     * component shares it.
     */
    override val accountStore = AccountSettingsManager
    override val wizardStore = StoreSetupSyncPreferences()
    override val profile = ShippingPreferences()
    override val network = RegistryHolder()
    override val composePlatform = w3_2()
    override val navigator = ViewModelScopes()
}
