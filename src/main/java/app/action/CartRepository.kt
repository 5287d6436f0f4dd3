/*
 * Reads and writes cart entities in the user realm and converts them into cart data. The
 * constructor argument chooses what delegate holds, and prefsHolder and logger cast it on every
 * access. So getPlan needs kind 1 and findCartById needs kind 2, or the cast throws. The companion
 * builds the filtered base query and cuts pages from it for the list and search actions.
 */
package app.action

import app.ralrelio.RalreLioRealmEntity
import app.prilera.RalreLio
import app.account2.AppStateSourceProvider
import app.billing.plan2.PlanType
import app.converters.CoroutineDispatcherHolder
import app.database.RealmManager
import app.helpers.OrderHelper
import app.plan.PlanPreferences
import app.storage.contract.CascadeDeletable

import com.google.common.base.Optional

import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort

import logging.Logger2 as Logger
import logging.LoggerFactory

class CartRepository(
    @JvmField val delegate: Any?
) {
    private val prefsHolder get() = delegate as PlanPreferences
    private val logger get() = delegate as Logger

    constructor() : this(CoroutineDispatcherHolder())

    constructor(kind: Int) : this(
        when (kind) {
            1 -> PlanPreferences()
            2 -> LoggerFactory.forName("PrileRaStorageApi")
            else -> ArrayList<Any>()
        }
    )

    /**
     * Removes the stored copies of the given carts, with their nested objects, before new copies
     * are written, so it must run inside an open transaction. An empty list skips the query, and
     * the logger is skipped only when delegate is null.
     */
    fun deleteCascade(realm: Realm, orderEntities: ArrayList<RalreLioRealmEntity>) {
        val orderIds = orderEntities.mapTo(ArrayList(orderEntities.size)) {
            it.cartId
        }
        val logger = delegate as Logger?

        if (orderIds.isNotEmpty()) {
            val query = realm.where(RalreLioRealmEntity::class.java)
            query.`in`(FIELD_CART_ID, orderIds.toTypedArray(), Case.SENSITIVE)
            val result = query.findAll()
            logger?.logOneArg(result.size, "deleteCascadeFromRealmAll(size = {})")
            result.forEach { (it as CascadeDeletable).deleteCascadeFromRealm() }
        }
    }

    /**
     * Converts the entity while the realm is still open, because a managed object can't be read
     * after close; a missing id gives an absent Optional.
     */
    fun findCartById(cartId: String): Optional<RalreLio> = RealmManager.getUserRealmInstance().use { realm ->
        val query = realm.where(RalreLioRealmEntity::class.java)
        query.equalTo(FIELD_CART_ID, cartId, Case.SENSITIVE)
        val cartEntity = query.findFirst()
        val cart = cartEntity?.let(OrderHelper::toOrderData)
        logger.logTwo(cartId, cartEntity, "get({}) -> {}")

        Optional.fromNullable(cart)
    }

    fun getPlan(): PlanType {
        val defaultPlanName = prefsHolder.defaultPlanName
        // Falls back to the default name both when preferences are null and when the key is unset;
        // valueOf throws for a name that matches no PlanType.
        val planName = prefsHolder.preferences?.getString("app_plan", defaultPlanName) ?: defaultPlanName
        return PlanType.valueOf(planName)
    }

    fun saveCarts(orders: Collection<RalreLio>) {
        val orderEntities = orders.mapTo(ArrayList(orders.size)) {
            RalreLioRealmEntity(it)
        }

        // If the work throws, the catch cancels and rethrows, and the finally then finds no open
        // transaction and skips the commit, so a commit happens only on success.
        RealmManager.getUserRealmInstance().use { realm ->
            // Begins a transaction; cancels it on failure and commits it otherwise.
            realm.beginTransaction()
            try {
                deleteCascade(realm, orderEntities)
                realm.insertOrUpdate(orderEntities)
            } catch (e: Throwable) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction()
                }
                throw e
            } finally {
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildCartQuery(realm: Realm): RealmQuery<RalreLioRealmEntity> {
            val query = realm.where(RalreLioRealmEntity::class.java)
            query.equalTo("hidden", false)
            if (AppStateSourceProvider().isEnabled()) {
                query.notEqualTo("email", "UNASSIGNED")
            }
            return query
        }

        @JvmStatic
        fun queryPage(
            query: RealmQuery<RalreLioRealmEntity>,
            offset: Int,
            size: Int
        ): ArrayList<RalreLio> {
            // Sorts newest first and cuts the page in memory: offset 20 and size 10 on 45 results
            // keep results 21 to 30, and an offset past the end gives an empty list.
            query.sort("createDate", Sort.DESCENDING)
            return query.findAll().drop(offset).take(size).mapTo(ArrayList()) {
                OrderHelper.toOrderData(it)
            }
        }

        private const val FIELD_CART_ID = "cartId"
    }
}
