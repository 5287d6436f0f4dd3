package app.billing.di

import app.inapps.ScreenFragmentFactory
import com.ecwid.android.utm.UtmSource as CacheOwner
import ui.navigation.FragmentDestination

interface BillingGateway {
    fun createTracker(requestKey: String): ScreenFragmentFactory
    /**
     * Builds a navigation destination from the given CacheOwner and request key; without a key it
     * is the general billing page.
     */
    fun createSession(data: CacheOwner?, requestKey: String?): FragmentDestination
}
