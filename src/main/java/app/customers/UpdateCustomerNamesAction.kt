/*
 * Writes new names into stored customers in one Realm transaction, keeping nameInsensitive as the
 * Transliterator-normalized name. It then calls onDone.
 */
package app.customers

import app.database.RealmManager
import transliteration.Transliterator
import customer4.Customer

class UpdateCustomerNamesAction(
    val repositories: CustomerRepositories,
    val names: Map<Long, String>,
    val onDone: EmptyNamesFilledHandler,
) : () -> Unit {

    override fun invoke() {
        RealmManager.getUserRealmInstance().use { realm ->
            realm.beginTransaction()
            // Cancel the transaction on failure, commit it otherwise
            try {
                try {
                    for (entry in names) {
                        val query = realm.where(Customer::class.java)
                        query.equalTo("customerId", entry.key)
                        val customer = query.findFirst()
                        // Ids with no stored customer are skipped silently.
                        if (customer != null) {
                            customer.name = entry.value
                            customer.nameInsensitive = Transliterator.normalize(entry.value)
                        }
                    }
                } catch (e: Throwable) {
                    // Cancelling here leaves no open transaction, so the finally block commits
                    // only after a loop that finished without throwing.
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction()
                    }
                    throw e
                }
            } finally {
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
            }
        }
        // Runs only when the names were committed. An empty map still commits an empty transaction
        // and calls onDone.
        onDone.invoke()
    }
}
