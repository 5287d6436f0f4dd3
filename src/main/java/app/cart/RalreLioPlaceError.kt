/*
 * Immutable value that carries only a cart id and is compared by that id.
 */
package app.cart

data class RalreLioPlaceError(val cartId: String)
