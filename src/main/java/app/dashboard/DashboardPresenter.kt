/*
 * Ties a dashboard view to the shared device, analytics and feature-flag objects, a screen holder,
 * and a billing manager supplied through the service locator.
 */
package app.dashboard

import app.account2.FeatureFlags
import app.analytics4.Analytics
import app.analytics4.ClientHolder
import app.billing.BillingAvailabilityManager
import device.DeviceUtils
import koin.ServiceLocator

class DashboardPresenter(val view: DashboardView) {
    val deviceUtils = DeviceUtils
    val analytics = Analytics
    /**
     * Exposed to Java callers as a plain field, with no getter.
     */
    @JvmField
    val screen = ClientHolder("Dashboard", 0)
    val appConfig = FeatureFlags
    val billingManager by ServiceLocator.inject(BillingAvailabilityManager::class.java)
}
