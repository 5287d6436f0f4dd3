/*
 * Holds the collaborators that cart actions reach through their owner, and all of them are created
 * once when the component is built. The repository is made with kind 2, so its delegate is a named
 * logger that the actions cast and log through.
 */
package app.action

import ralrelio.RalreLioPreferences
import app.cart4.CartApiHolder
import app.listings.ListingsRepositoryImpl
import app.orders.network.OrdersNetworkApi
import app.orders.pickup.OrdersStorage

import logging.LoggerFactory

class CartComponent {
    inner class Lock
    inner class Scope

    @JvmField val log = LoggerFactory.forClass(CartComponent::class.java)
    @JvmField val store = CartApiHolder()
    @JvmField val repository = CartRepository(2)
    @JvmField val converter = OrdersNetworkApi()
    @JvmField internal val formatter = OrdersStorage()
    @JvmField val scope = Scope()
    @JvmField val lock = Lock()
    @JvmField val mapper = ListingsRepositoryImpl()
    @JvmField val preferences = RalreLioPreferences()
}
