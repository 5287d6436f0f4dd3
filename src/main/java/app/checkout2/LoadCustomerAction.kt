package app.checkout2

import customer.Customer
import app.database.RealmManager
import app.util3.AppHelpers
import customer4.Customer as RealmCustomer
import belririo.ActionMessageSink

class LoadCustomerAction(
    private val customer: Customer,
    private val store: ActionMessageSink<Action2, CheckoutResult>
) : () -> Unit {
    override fun invoke() {
        org.slf4j.LoggerFactory.getLogger("CustomersStorageApi")
        val customerId = customer.customerId
        // Mapping happens inside use, before the Realm instance is closed.
        val loadedCustomer: Customer? = RealmManager.getUserRealmInstance().use { realm ->
            realm.where(RealmCustomer::class.java)
                .equalTo("customerId", customerId)
                .findFirst()
                ?.let(AppHelpers::mapCustomer)
        }
        // Passes the id read at the start along with the result, which is null when no row
        // matched.
        store.onAction(OrderAction.CompareAndSetCustomer(customer.customerId, loadedCustomer))
    }
}
