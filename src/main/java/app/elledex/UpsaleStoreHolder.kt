package app.elledex

import app.billing.BillingAvailabilityManager
import koin.ServiceLocator

/**
 * Holds the current upsale store instance.
 */
internal object UpsaleStoreHolder {

    val billingProviderLazy = ServiceLocator.inject(BillingAvailabilityManager::class.java)

    /**
     * One shared slot. Assigning a new store replaces the previous one, and the slot is null until
     * something is assigned.
     */
    var instance: UpsaleStore? = null

}
