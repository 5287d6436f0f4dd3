/*
 * Keeps order statuses in a state flow and answers filtered queries from it in memory. On
 * construction it launches a load from the user Realm on the main dispatcher, which applies the
 * DEFAULT selection rules and takes at most 100 rows. SyncStatusesJob later replaces both the
 * stored rows and the flow value. Until the first load finishes, statuses holds an empty list, so
 * getStatuses returns nothing.
 */
package app.orderstatus.data

import app.coroutines.ScopeWithDispatchers
import app.database.RealmManager
import app.helpers.AppHelpers
import com.ecwid.android.data.orderstatus.api.storage.entities.OrderStatusRealmEntity
import io.realm.Case
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import order2.OrderStatus
import order2.OrderStatusSelectionRules
import storage.RealmStorage

class OrderStatusRepository(
    val storage: ScopeWithDispatchers,
    private val api: RealmStorage,
    val cache: orderstatus.OrderStatusRepository
) {
    val statuses = AppHelpers.mutableStateFlowOf<List<OrderStatus>>(listOf())

    init {
        storage.scope.launch {
            statuses.value = withContext(storage.dispatchers.mainDispatcher) {
                val rules = OrderStatusSelectionRules.DEFAULT
                RealmManager.getUserRealmInstance().use {
                    val query = it.where(OrderStatusRealmEntity::class.java)
                    // A rule field that is null adds no condition, and statusType is matched by
                    // its realmName case-sensitively.
                    rules.statusType?.realmName()?.let { type -> query.equalTo("statusType", type, Case.SENSITIVE) }
                    // custom statuses are the ones that are not default
                    rules.custom?.not()?.let { isDefault -> query.equalTo("default", isDefault) }
                    rules.enabled?.let { enabled -> query.equalTo("enabled", enabled) }
                    query.limit(100)
                    query.findAll()
                        .map { entity -> entity.toOrderStatus() }
                }
            }
        }
    }

    fun getStatuses(rules: OrderStatusSelectionRules): List<OrderStatus> =
        statuses.value.mapToBlock(rules.toFilters())

    private fun List<OrderStatus>.mapToBlock(filters: List<(OrderStatus) -> Boolean>): List<OrderStatus> {
        return filter { status -> filters.all { filter -> filter(status) } }
    }

    /**
     * A null rule field lets every status pass. For example, custom = true with enabled = null
     * keeps only statuses with default == false, whether enabled or not.
     */
    private fun OrderStatusSelectionRules.toFilters(): List<(OrderStatus) -> Boolean> {
        return listOf(
            { status -> statusType?.let { it == status.statusType } ?: true },
            { status -> custom?.let { it != status.default } ?: true },
            { status -> enabled?.let { it == status.enabled } ?: true }
        )
    }
}
