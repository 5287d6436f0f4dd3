package app.billing.di

import app.inapps.ScreenFragmentFactory
import com.ecwid.android.utm.UtmSource as CacheOwner
import ui.navigation.FragmentDestination

interface BillingGateway {
    fun createTracker(requestKey: String): ScreenFragmentFactory
    /**
     * Builds a navigation destination from the given CacheOwner and request key.
     */
    fun createSession(data: CacheOwner, requestKey: String): FragmentDestination
}
