/*
 * Returns the ids of stored customers whose name or nameInsensitive is an empty string, read from
 * the user Realm.
 */
package app.customers

import app.database.RealmManager
import customer4.Customer

class LoadCustomerIdsAction(
    val repositories: CustomerRepositories,
) : () -> List<Long> {

    override fun invoke(): List<Long> {
        return RealmManager.getUserRealmInstance().use { realm ->
            val query = realm.where(Customer::class.java)
            query.isEmpty("name")
            query.or()
            query.isEmpty("nameInsensitive")
            query.findAll().map { it.customerId }
        }
    }

}
