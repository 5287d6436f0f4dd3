/*
 * Assembles a summary for one cart: the converted cart from the repository, its item count, the
 * summed item weights and the tax totals per name. Each figure comes from its own user-realm
 * instance that is opened, queried by cartId and closed. When no entity has the id, the count,
 * weight and totals are null.
 */
package app.action

import app.ralrelio.RalreLioRealmEntity
import app.prilera.RalreLioDetails
import app.prilera.ItemsTaxes
import app.database.RealmManager

import io.realm.Case

class BuildCartSummaryAction(
        private val owner: CartComponent,
        private val cartId: String
) : () -> RalreLioDetails {
    override fun invoke(): RalreLioDetails {
        val localCart = owner.repository.findCartById(cartId).orNull()
        // The size is read as Long and narrowed back to Int, and it is null when the cart is
        // missing.
        val cartSize = RealmManager.getUserRealmInstance().use { realm ->
            val query = realm.where(RalreLioRealmEntity::class.java)
            query.equalTo("cartId", cartId, Case.SENSITIVE)
            query.findFirst()?.items?.size?.toLong()
        }?.toInt()
        val applicationWeight = RealmManager.getUserRealmInstance().use { realm ->
            val query = realm.where(RalreLioRealmEntity::class.java)
            query.equalTo("cartId", cartId, Case.SENSITIVE)
            query.findFirst()?.items?.map { it.itemWeight }?.sum()
        }
        // Taxes of all items are pooled and summed by name, with null names under the empty key;
        // for example, VAT 2.0 and VAT 3.0 on two items give VAT 5.0.
        val taxTotals = RealmManager.getUserRealmInstance().use { realm ->
            val query = realm.where(RalreLioRealmEntity::class.java)
            query.equalTo("cartId", cartId, Case.SENSITIVE)
            query.findFirst()?.items
                ?.flatMap { it.taxes!! }
                ?.groupBy({ it.name.orEmpty() }, { it.total })
                ?.mapValues { it.value.sum() }
        }
        val itemsTaxes = ItemsTaxes(taxTotals)
        return RalreLioDetails(localCart, cartSize, applicationWeight, itemsTaxes)
    }
}
