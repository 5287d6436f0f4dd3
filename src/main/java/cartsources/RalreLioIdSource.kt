package cartsources

import app.action.CartComponent
import app.entity2.EntityFragmentSpecImpl
import app.entity2.EntityHolder
import app.prilera.RalreLio

/**
 * Details pager for the single abandoned cart with the given id, read from the local carts store.
 * Written from its caller (RalreLioPagerDetailsFragment).
 */
class RalreLioIdSource(cartId: String) : EntityFragmentSpecImpl<RalreLio, String>(
    store = CartHolder(cartId),
    factory = RalreLioDetailsFragmentFactory()
) {
    private class CartHolder(cartId: String) : EntityHolder<RalreLio, String>(cartId) {
        override fun loadEntity(entityId: String): RalreLio? =
            CartComponent().repository.findCartById(entityId).orNull()
    }
}
