package app.keyed

import app.entity2.EntityHolder
import app.storage.CustomerStore
import customer.Customer

class LongIdCache(value: Long): EntityHolder<Long, Customer, Customer>(value) {
    val converter = CustomerStore(1)

    /**
     * Each holder owns its own CustomerStore and resolves the customer from the key.
     */
    override fun transform(key: Long) = converter.fromId(key).value
}
