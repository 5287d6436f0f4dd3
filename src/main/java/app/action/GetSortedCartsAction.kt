/*
 * Returns one page of visible carts, newest first, built on the repository's base query. It logs
 * the requested range together with the size of the page it got, and converts the entities while
 * the realm is still open.
 */
package app.action

import app.ralrelio.RalreLioRealmEntity
import app.prilera.RalreLioList
import app.prilera.RalreLioPage
import app.database.RealmManager
import app.helpers.OrderHelper

import io.realm.Sort

import logging.Logger2 as Logger

class GetSortedCartsAction(
    private val owner: CartComponent,
    private val offset: Int,
    private val size: Int
) : () -> RalreLioPage {
    override fun invoke(): RalreLioPage {
        val repository = owner.repository
        return RealmManager.getUserRealmInstance().use { realm ->
            val query = CartRepository.buildCartQuery(realm)
            query.sort("createDate", Sort.DESCENDING)

            val page = query.findAll().drop(offset).take(size)

            (repository.delegate as Logger).logMany("getSorted(offset = {}, size = {}) -> size = {}", offset, size, page.size)

            RalreLioPage(offset, size, page.toOrdersList())
        }
    }

    /**
     * An empty entity list becomes an empty cart list without converting anything.
     */
    private fun List<RalreLioRealmEntity>.toOrdersList(): RalreLioList =
        if (isEmpty()) {
            RalreLioList(emptyList())
        } else {
            val carts = map { OrderHelper.toOrderData(it) }
            if (carts.isEmpty()) RalreLioList(emptyList()) else RalreLioList(carts.toList())
        }
}
