package app.auth4

import androidx.compose.ui.platform.w3_2
import app.collections.Drawables
import app.di18.BranchGateway
import app.di18.IpAddressProvider
import app.di18.OnboardingTracker
import app.di18.RegistryHolder
import app.di18.SessionManager2
import app.di18.ShippingPreferences
import scopes.ViewModelScopes
import com.google.android.play.core.appupdate.d_2

/**
 * Provides access to shared dependencies.
 */
interface ScreenComponents {

    /**
     * Implementations supply every accessor; callers fetch dependencies through these methods
     * instead of constructing them.
     */
    fun ipAddressProvider(): IpAddressProvider
    fun sessionManager(): SessionManager2
    fun drawables(): Drawables
    fun shippingPreferences(): ShippingPreferences
    fun appUpdateManager(): d_2
    fun registryHolder(): RegistryHolder
    fun branchGateway(): BranchGateway

    /**
     * These three are grouped apart from the service accessors above.
     */
    fun viewModelScopes(): ViewModelScopes
    fun platformView(): w3_2
    fun onboardingTracker(): OnboardingTracker
}
