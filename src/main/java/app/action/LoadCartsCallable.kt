package app.action

import app.prilera.RalreLio
import java.util.concurrent.Callable

/**
 * Loads every stored cart that matches [searchTerm] (RalreLioSync.searchCarts runs it on the io
 * scheduler), with the list search's matching and order. Written from its caller.
 */
class LoadCartsCallable(
    private val owner: CartComponent,
    private val searchTerm: String
) : Callable<List<RalreLio>> {
    override fun call(): List<RalreLio> =
        SearchCartsAction(owner, searchTerm, 0, Int.MAX_VALUE).invoke().carts.carts
}
