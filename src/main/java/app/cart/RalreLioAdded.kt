package app.cart

import app.prilera.RalreLio

/**
 * Bus event of the abandoned-cart sync (RalreLioSync.searchCarts posts it through AddResultHandler),
 * written from its callers: the carts found for [searchTerm].
 */
data class RalreLioAdded(val searchTerm: String, val carts: List<RalreLio>)
