package app.action

import app.callbacks.Callback
import app.cart.RalreLioAdded
import app.prilera.RalreLio

/**
 * Hands the carts found for [searchTerm] to [callback] as one RalreLioAdded. Written from its
 * caller, RalreLioSync.searchCarts.
 */
class SearchResultConsumer(
    private val callback: Callback<Any?>,
    private val searchTerm: String
) : (List<RalreLio>) -> Unit {
    override fun invoke(carts: List<RalreLio>) {
        callback.success(RalreLioAdded(searchTerm, carts))
    }
}
