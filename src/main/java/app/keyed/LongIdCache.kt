package app.keyed

import app.entity2.EntityHolder
import app.storage.CustomerStore
import customer.Customer

class LongIdCache(value: Long): EntityHolder<Customer, Long>(value) {
    val converter = CustomerStore(1)

    /**
     * Resolves the stored customer of the key; null when none is stored.
     */
    override fun loadEntity(entityId: Long) = CustomerStore.loadCustomer(entityId).customer
}
