/*
 * Returns one customer together with the customer groups, preferring local data. Groups are always
 * read from Realm first, and if the store holds the customer, both values come from local storage.
 * Otherwise it fires onLoaded on the main thread, fetches the customer and every group from the
 * API, caches them, and returns those instead.
 */
package app.customers

import app.customergroups.CustomerGroup
import app.customer3.CustomerGroupRecord
import app.database.RealmManager
import app.storage.CustomerStore
import customer.CustomerDetailsAndGroups
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Sort
import logging.Logger2

class LoadCustomerGroupsAction(
    val repositories: CustomerRepositories,
    val customerId: Long,
    val onLoaded: (() -> Unit)?,
) : () -> CustomerDetailsAndGroups {

    override fun invoke(): CustomerDetailsAndGroups {
        val databaseResults = CustomerStore.loadCustomer(customerId)
        val groupStore = repositories.customerGroupStore
        val storedGroups = RealmManager.getUserRealmInstance().use { realm ->
            val fields = arrayOf("customerGroupNameInsensitive", "customerGroupName", "customerGroupId")
            // Sorts by customerGroupNameInsensitive ascending, then by customerGroupName and
            // customerGroupId descending to break ties.
            val orders = arrayOf(Sort.ASCENDING, Sort.DESCENDING, Sort.DESCENDING)
            val query = realm.where(CustomerGroupRecord::class.java)
            query.sort(fields, orders)
            val groups = query.findAll().map { CustomerGroup(it.customerGroupId, it.customerGroupName) }
            (groupStore.logger as Logger2).logValue(groups.size, "getCustomerGroups() -> size = {}")
            groups
        }
        val storedCustomer = databaseResults.customer
        return if (storedCustomer == null) {
            // The onLoaded call is subscribed but not awaited, so the fetch below starts without
            // waiting for it.
            onLoaded?.let { UnitCallbackAdapter(it) }
                ?.let { Single.fromCallable(it::invoke) }
                ?.subscribeOn(AndroidSchedulers.mainThread())
                ?.subscribe()
            // Any throw from fetching or caching yields a null customer and no groups. This holds
            // even when the customer was already saved before the group fetch failed.
            runCatching {
                val customer = repositories.customerApi.getCustomer(customerId)
                repositories.customerStore.insertOrReplace2(customer)
                val customerGroups = repositories.customerSortStore.listAllGroups()
                groupStore.insertOrReplaceAllAndRemoveOther(customerGroups)
                CustomerDetailsAndGroups(
                    customerId,
                    customer,
                    customerGroups
                )
            }.getOrNull()
                ?: CustomerDetailsAndGroups(customerId, null, emptyList())
        } else {
            CustomerDetailsAndGroups(
                customerId,
                storedCustomer,
                storedGroups
            )
        }
    }
}
