package features.paywall

import app.billing.BillingAvailabilityManager
import app.contracts.Session
import logging.Logger2
import app.store2.StoreSetupSyncPreferences

/**
 * Holds four dependencies supplied by the Koin module and declares no behaviour.
 */
internal class PaywallPresenter(
    val environment: StoreSetupSyncPreferences,
    val plans: BillingAvailabilityManager,
    val billing: Session,
    val analytics: Logger2
)
