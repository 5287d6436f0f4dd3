/*
 * Feeds the abandoned-cart details pager from the list that RalreLioSync's pager has loaded. Each
 * read of the size, a position or a cart goes to that list as it is at that moment. The page for
 * each cart comes from RalreLioDetailsFragmentFactory.
 */
package cartsources

import app.cart.rx.RalreLioSync
import app.entity2.EntityFragmentSpec
import app.entity2.EntityFragmentSpecImpl
import app.functions.Mapper
import app.prilera.RalreLio
import io.reactivex.functions.Action as Action0

/**
 * Details pager over the abandoned carts list as loaded by RalreLioSync's pager. Written from its
 * caller (RalreLioPagerDetailsFragment).
 */
object RalreLioListSource : EntityFragmentSpecImpl<RalreLio, String>(
    store = CartListStore(),
    factory = RalreLioDetailsFragmentFactory()
) {
    private class CartListStore : EntityFragmentSpec.EntityStore<RalreLio, String> {
        /**
         * This is a getter, not a stored field, so each call sees the list the pager holds right
         * now.
         */
        private val carts get() = RalreLioSync.pager.pager

        override val size: Int get() = carts.size()

        override fun observe(listener: Action0) {
        }

        /**
         * A cart matches when its cartId equals id; the nullable cast lets a null element fail to
         * match.
         */
        override fun indexOfId(id: String): Int =
            carts.indexOf(Mapper { (it as RalreLio?)?.cartId == id })

        override fun getEntityAt(index: Int): RalreLio = carts[index]
    }
}
